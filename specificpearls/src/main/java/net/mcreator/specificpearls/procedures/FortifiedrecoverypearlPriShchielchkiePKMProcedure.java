/*
 * Returns the user to a location stored in player data. This needs all three stored coordinates to
 * be non-zero and the user to lack OVERLOAD. It hurts a non-creative user, shows portal particles
 * at the start and teleports by server command into the stored dimension. It then completes an
 * advancement, plays the teleport sound at the stored coordinates and starts a cooldown on the
 * used stack.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModItems;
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

public class FortifiedrecoverypearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A stored coordinate of exactly zero on any axis counts as no record, so a position such
		// as x = 0 blocks the teleport. A non-living entity passes the OVERLOAD part of the check,
		// because the match and the effect test are compared to false together.
		if ((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_x != 0 && entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_z != 0 && entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_y != 0)
				&& (entity instanceof LivingEntity _livEnt30 && _livEnt30.hasEffect(SpecificPearlsModMobEffects.OVERLOAD)) == false) {
			// Only the damage depends on game mode here; the stack is not shrunk in this method.
			if (!(entity instanceof Player _player && _player.gameMode() == GameType.CREATIVE)) {
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			// The particles mark the starting point, since they are sent before the teleport
			// command runs.
			if (world instanceof ServerLevel _serverLevel) {
				_serverLevel.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			}
			// The teleport runs as a command at permission level 4 with its output suppressed, and
			// death_a gives the dimension for "execute in". The user is named by UUID, so no other
			// player is moved. It runs only on a server level.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("/execute in " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_a) + " run tp " + entity.getStringUUID() + " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_x) + " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_y) + " "
								+ (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_z)));
			// Every remaining criterion is awarded so the advancement completes in one use;
			// nothing happens if it is missing or already done.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achbetterthanarecoverycompas"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// The sound goes to the stored coordinates in the current level. The server broadcasts
			// it to nearby players, and a client plays it locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_x, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_y, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_x, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_y, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).death_z,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// With the overpearl in the main hand the cooldown on the used stack is 10 ticks;
			// otherwise it is 1200 ticks, a minute at 20 ticks per second.
			if ((entity instanceof LivingEntity _livEnt73 ? _livEnt73.getMainHandItem() : ItemStack.EMPTY).getItem() == SpecificPearlsModItems.OVERPEARL.get()) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, 10);
			} else {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, 1200);
			}
		}
	}
}
