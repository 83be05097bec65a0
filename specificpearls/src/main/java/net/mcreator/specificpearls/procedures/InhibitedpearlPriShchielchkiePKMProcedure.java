/*
 * Sends the user to a second location stored in player data, using the subst coordinates and
 * dimension. This needs all three coordinates to be non-zero and no OVERLOAD effect. Unless the
 * user is in creative, it uses up one pearl and deals damage. It then shows portal particles at
 * the start, teleports by server command, completes an advancement, plays the teleport sound at
 * the target and starts a short cooldown.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class InhibitedpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Any stored coordinate equal to zero reads as unset, so a location such as y = 0 cannot
		// be used. A non-living entity passes the OVERLOAD part of the check.
		if ((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x != 0 && entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y != 0 && entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z != 0)
				&& (entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(SpecificPearlsModMobEffects.OVERLOAD)) == false) {
			// Creative users keep the pearl and take no damage. For everyone else the stack loses
			// one item and then 3 points of ender pearl damage are dealt, both before the teleport
			// runs.
			if (!(entity instanceof Player _player && _player.gameMode() == GameType.CREATIVE)) {
				itemstack.shrink(1);
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			// The particles come from the starting point, before the teleport command moves the
			// user.
			if (world instanceof ServerLevel _serverLevel) {
				_serverLevel.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			}
			// This uses the same command teleport as the recovery pearl, with subst_a as the
			// dimension. The user is named by UUID.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("/execute in " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_a) + " run tp " + entity.getStringUUID() + " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x) + " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y) + " "
								+ (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z)));
			// Each remaining criterion is awarded so the advancement finishes on first use; a
			// missing or completed advancement is left alone.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achsecretplace"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// The sound plays at the stored coordinates in the current level. The server
			// broadcasts it, and a client plays it locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The cooldown is a flat 30 ticks, one and a half seconds at 20 ticks per second, with
			// no overpearl check.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 30);
		}
	}
}
