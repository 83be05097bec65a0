/*
 * Handles a use of a pearl item that carries the user to another player, whose UUID is stored in
 * the user's attached player variables. Unless the user has OVERLOAD, it scans the level's players
 * for that UUID. On a match it deals ender-pearl damage, shows particles and sound at x, y, z,
 * runs a tp command into the target's dimension, awards an advancement, repeats the effects at the
 * target and sets the cooldown. With no match nothing happens, not even the cooldown.
 */
package net.mcreator.specificpearls.procedures;

import java.util.ArrayList;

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

public class FortifiedfollowingpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Target coordinates, set only from the matched player; they stay 0 and go unread when no
		// player matches.
		double xq = 0;
		double yq = 0;
		double zq = 0;
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpecificPearlsModMobEffects.OVERLOAD) : false)) {
			// The loop walks a snapshot of the player list, so it is unaffected by changes that
			// the teleport inside it may make to the live list.
			for (Entity e : new ArrayList<>(world.players())) {
				// Compares UUIDs as strings. A stored value that matches no player present skips
				// every step below.
				if (e.getStringUUID().equals(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES).player_uuid)) {
					xq = e.getX();
					yq = e.getY();
					zq = e.getZ();
					if (!(entity instanceof Player _plr && _plr.gameMode() == GameType.CREATIVE)) {
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					// Runs with permission level 4 from x, y, z with output hidden. The dimension
					// text strips the printed form of ResourceKey, so
					// ResourceKey[minecraft:dimension / minecraft:the_nether] becomes
					// minecraft:the_nether. The @p selector is resolved by the command relative to
					// the source position after the dimension switch, and the coordinates are the
					// target's exact doubles.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
										.withSuppressedOutput(),
								("/execute in " + ("" + e.level().dimension()).replace("ResourceKey[minecraft:dimension / ", "").replace("]", "") + " run tp @p " + xq + " "
										+ yq + " " + zq));
					if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
						AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achhideandseek"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
					// Arrival effects at the target position captured before the command ran.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.PORTAL, xq, yq, zq, 250, 0.5, 1, 0.5, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(xq, yq, zq), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(xq, yq, zq, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					// Same rule as the other pearls: 10 ticks when the main hand holds OVERPEARL,
					// 1200 ticks otherwise, always applied to itemstack.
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
	}
}
