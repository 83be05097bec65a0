package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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

public class ReturnpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// All three stored death coordinates must be non-zero. A death at exactly 0 on any axis
		// makes the use do nothing: no item spent, no damage, no cooldown.
		if (((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x != 0) && ((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z != 0)
				&& ((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y != 0)) {
			// OVERLOAD blocks the whole use, cooldown included.
			if (!(entity instanceof LivingEntity _entGetArmor2 && _entGetArmor2.hasEffect(SpecificPearlsModMobEffects.OVERLOAD))) {
				// A null game mode also counts as not creative, so entities whose mode cannot be
				// read pay the cost too.
				if (getEntityGameType(entity) != GameType.CREATIVE) {
					itemstack.shrink(1);
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 3);
				}
				if (world instanceof ServerLevel _level) {
					// Particles mark the departure point, since they are sent before the teleport.
					_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
				}
				entity.teleportTo((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x, (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y,
						(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z);
				// Server players also get the move sent through their connection, keeping their
				// current yaw and pitch.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x, (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y,
							(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z, entity.getYRot(), entity.getXRot());
				if (world instanceof Level _level) {
					// A null player makes the server send the sound to everyone nearby; the client
					// branch plays it only locally.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x, (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y,
								(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x, (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y,
								(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z,
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 30);
			}
		}
	}

	/**
	 * Returns null for non-players and for client players with no player-list entry.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
