/*
 * Handles using the calibrated pearl: it teleports the user to their respawn point or to the
 * level's spawn. Nothing happens while the user has the overload effect. Outside creative mode
 * each use costs one pearl and 3 damage. Portal particles appear at the starting point, the
 * teleport sound plays at the destination, and the pearl then gets a 30-tick cooldown.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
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

public class CalibratedpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The overload effect blocks the whole use: no cost, no teleport, no cooldown.
		if (!(entity instanceof LivingEntity _livEnt16 && _livEnt16.hasEffect(SpecificPearlsModMobEffects.OVERLOAD))) {
			// getEntityGameType returns null for non-player entities, and null is not CREATIVE, so
			// those also pay the cost.
			if (getEntityGameType(entity) != GameType.CREATIVE) {
				// On a stack of one this leaves the stack empty, and the teleport still goes
				// ahead.
				itemstack.shrink(1);
				// 3 damage is one and a half hearts, of the generic damage type.
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 3);
			}
			// The particles only run on the server, at the position passed in before the teleport:
			// 250 portal particles spread 0.5, 1 and 0.5 with speed 0.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			// Target is the respawn point when it lies in the current dimension, otherwise the world spawn
			{
				// Each coordinate is worked out separately with the same rule; anything that is
				// not a server player gets 0, 0, 0. Targets are whole block coordinates, so a
				// respawn position of 100, 64, -20 puts the entity at exactly 100.0, 64.0, -20.0,
				// the block's north-west corner.
				Entity _ent = entity;
				_ent.teleportTo((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
						? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getX() : _serverLevel.getLevelData().getSpawnPos().getX())
						: 0),
						(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
								? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getY() : _serverLevel.getLevelData().getSpawnPos().getY())
								: 0),
						(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
								? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getZ() : _serverLevel.getLevelData().getSpawnPos().getZ())
								: 0));
				// For a server player the new position is also sent through the connection,
				// keeping the current yaw and pitch.
				if (_ent instanceof ServerPlayer _servPlayer)
					_servPlayer.connection.teleport((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
							? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getX() : _serverLevel.getLevelData().getSpawnPos().getX())
							: 0),
							(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
									? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getY() : _serverLevel.getLevelData().getSpawnPos().getY())
									: 0),
							(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
									? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getZ() : _serverLevel.getLevelData().getSpawnPos().getZ())
									: 0),
							_ent.getYRot(), _ent.getXRot());
			}
			// The sound plays at the destination, not the origin. The server version passes null
			// as the player, so no one is left out of hearing it.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
							? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getX() : _serverLevel.getLevelData().getSpawnPos().getX())
							: 0), (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
									? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getY() : _serverLevel.getLevelData().getSpawnPos().getY())
									: 0),
							(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
									? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getZ() : _serverLevel.getLevelData().getSpawnPos().getZ())
									: 0)),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
							? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getX() : _serverLevel.getLevelData().getSpawnPos().getX())
							: 0), (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
									? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getY() : _serverLevel.getLevelData().getSpawnPos().getY())
									: 0),
							(entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel _serverLevel
									? (_serverPlayer.getRespawnConfig() != null && _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension()) ? _serverPlayer.getRespawnConfig().pos().getZ() : _serverLevel.getLevelData().getSpawnPos().getZ())
									: 0),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The cooldown is 30 ticks, one and a half seconds, and only applies to players.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 30);
		}
	}

	/**
	 * For a server player this reads the server's game mode. For a client-side player it looks up
	 * the player list entry, and for any other entity it gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			return _player.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			// Minecraft.getInstance is client-only, and this line is only reached when the level
			// is client side.
			PlayerInfo playerinfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerinfo != null)
				return playerinfo.getGameMode();
		}
		// Null is also returned when the client has no list entry for the player.
		return null;
	}
}
