/*
 * Handles a use of a pearl item that returns the user to a position saved in the user's attached
 * player variables: subst_x, subst_y and subst_z, in dimension subst_a. When a position is stored
 * and the user lacks OVERLOAD, it deals ender-pearl damage, shows particles at x, y, z and
 * teleports the user through a server command. It then awards an advancement, plays the sound at
 * the saved point and sets the cooldown; otherwise it does nothing.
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

public class FortifiedinhibitedpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Zero marks an unsaved value on each axis separately. A saved point with any coordinate
		// exactly 0, such as x = 0, y = 64, z = 120, counts as unset, and the pearl does nothing.
		if (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x != 0 && entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y != 0
				&& entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z != 0
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpecificPearlsModMobEffects.OVERLOAD) : false)) {
			// Creative players skip the damage but are still teleported and still get the
			// cooldown.
			if (!(entity instanceof Player _plr && _plr.gameMode() == GameType.CREATIVE)) {
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			// The tp names the user by UUID, so it moves this entity and no other, and subst_a
			// sits after "in" as the dimension id. It runs at permission level 4 from x, y, z with
			// output suppressed, and only on a server level, so on the client no teleport happens.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(),
						("/execute in " + entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_a + " run tp " + entity.getStringUUID() + " " + entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x + " "
								+ entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y + " " + entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z));
			// Completes the advancement by awarding all remaining criteria, and skips it if it is
			// unregistered or already done.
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
			// The sound plays at the saved point, where the user has just arrived.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null,
							BlockPos.containing(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y,
									entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_x, entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_y,
							entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).subst_z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The cooldown on itemstack is 10 ticks when the main hand holds OVERPEARL and 1200
			// ticks otherwise; non-players get none.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SpecificPearlsModItems.OVERPEARL.get()) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, 10);
			} else {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, 1200);
			}
		}
	}
}
