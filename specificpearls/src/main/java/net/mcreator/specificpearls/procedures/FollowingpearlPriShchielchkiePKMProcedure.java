/*
 * Handles using the following pearl: it looks for the online player whose UUID string matches the
 * user's stored player_uuid and teleports the user to them. This only happens when the user has no
 * overload effect and player_timer is above zero. Outside creative mode it costs one pearl and 3
 * damage. It also grants an advancement, plays the teleport sound at the target and puts the pearl
 * on a 30-tick cooldown. If no player in this level matches, nothing happens and nothing is spent.
 */
package net.mcreator.specificpearls.procedures;

import java.util.ArrayList;

import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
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

public class FollowingpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These stay at 0 unless a matching player is found.
		double xx = 0;
		double yy = 0;
		double zz = 0;
		// Look for the player whose UUID is stored in this entity's variables
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (entityiterator.getStringUUID().equals((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).player_uuid)) {
				xx = entityiterator.getX();
				yy = entityiterator.getY();
				zz = entityiterator.getZ();
				// All three coordinates must be non-zero, so a target standing at exactly y 0.0 is
				// passed over.
				if (xx != 0 && yy != 0 && zz != 0) {
					if (!(entity instanceof LivingEntity _livEnt31 && _livEnt31.hasEffect(SpecificPearlsModMobEffects.OVERLOAD))) {
						// At a timer of 0 the use does nothing at all, including no cost and no
						// cooldown.
						if ((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).player_timer > 0) {
							if (getEntityGameType(entity) != GameType.CREATIVE) {
								itemstack.shrink(1);
								entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 3);
							}
							// Particles mark the user's starting point, since x, y and z are the
							// position passed in, not the target's.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
							{
								Entity _ent = entity;
								_ent.teleportTo(xx, yy, zz);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(xx, yy, zz, _ent.getYRot(), _ent.getXRot());
							}
							// Awards every remaining criterion of the advancement. This is skipped
							// when the advancement does not exist or is already done.
							if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
								AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("specific_pearls:achhideandseek"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The sound plays at the target position.
									_level.playSound(null, BlockPos.containing(xx, yy, zz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.playLocalSound(xx, yy, zz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// 30 ticks is one and a half seconds before this pearl can be used
							// again.
							if (entity instanceof Player _player)
								_player.getCooldowns().addCooldown(itemstack, 30);
						}
					}
				}
			}
		}
	}

	/**
	 * Same lookup as in the calibrated pearl: the server game mode, or the client player list
	 * entry, or null for non-players.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			return _player.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo playerinfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerinfo != null)
				return playerinfo.getGameMode();
		}
		return null;
	}
}
