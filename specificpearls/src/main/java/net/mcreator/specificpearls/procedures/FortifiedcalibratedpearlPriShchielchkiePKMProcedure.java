/*
 * Handles a use of a pearl item that sends the user to their respawn point. Unless the user has
 * the OVERLOAD effect, it deals ender-pearl damage, shows portal particles where the user was,
 * moves the user to the destination, grants an advancement, plays the teleport sound there and
 * puts the used stack on cooldown. The destination is recomputed inline for each axis at each of
 * its four uses, from the player's respawn config or the level spawn. Any entity that is not a
 * ServerPlayer is sent to 0, 0, 0.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModItems;
import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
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

public class FortifiedcalibratedpearlPriShchielchkiePKMProcedure {
	/**
	 * x, y, z are where the departure particles appear, and itemstack is the stack that receives
	 * the cooldown. A null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The empty branch means a user under OVERLOAD gets nothing at all: no damage, no
		// teleport, no advancement and no cooldown. A non-living entity counts as not affected.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpecificPearlsModMobEffects.OVERLOAD) : false) {
		} else {
			// Creative players skip the damage but are still teleported and still get the
			// cooldown.
			if (!(entity instanceof Player _plr && _plr.gameMode() == GameType.CREATIVE)) {
				// Three points of damage, one and a half hearts, typed as ender-pearl damage.
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			// Only a server level can broadcast particles. It sends 250 portal particles spread
			// 0.5, 1, 0.5 around the starting point with zero speed, and on the client nothing is
			// drawn here.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			// Respawn point if it is set in the current dimension, otherwise the world spawn
			{
				// Each axis repeats the same test. The stored respawn position is used only when a
				// respawn config exists and its dimension equals the player's current one;
				// otherwise the level's spawn position is used. Both are block positions, so a
				// respawn at 100, 64, -20 sends the player to exactly 100.0, 64.0, -20.0, the
				// block's corner. No dimension change happens, so a respawn point in another
				// dimension is never the target.
				Entity _ent = entity;
				_ent.teleportTo((entity instanceof ServerPlayer _tplayer
						? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
								? _tplayer.getRespawnConfig().pos().getX()
								: _tplayer.level().getLevelData().getSpawnPos().getX()
						: 0),
						(entity instanceof ServerPlayer _tplayer
								? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
										? _tplayer.getRespawnConfig().pos().getY()
										: _tplayer.level().getLevelData().getSpawnPos().getY()
								: 0),
						(entity instanceof ServerPlayer _tplayer
								? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
										? _tplayer.getRespawnConfig().pos().getZ()
										: _tplayer.level().getLevelData().getSpawnPos().getZ()
								: 0));
				// For a server player the same target is also sent through the connection, keeping
				// the current yaw and pitch, so the client ends up where the server placed the
				// entity.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity instanceof ServerPlayer _tplayer
							? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
									? _tplayer.getRespawnConfig().pos().getX()
									: _tplayer.level().getLevelData().getSpawnPos().getX()
							: 0),
							(entity instanceof ServerPlayer _tplayer
									? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
											? _tplayer.getRespawnConfig().pos().getY()
											: _tplayer.level().getLevelData().getSpawnPos().getY()
									: 0),
							(entity instanceof ServerPlayer _tplayer
									? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
											? _tplayer.getRespawnConfig().pos().getZ()
											: _tplayer.level().getLevelData().getSpawnPos().getZ()
									: 0),
							_ent.getYRot(), _ent.getXRot());
			}
			// Completes the advancement by awarding every criterion still remaining. Nothing
			// happens if the advancement is not registered or is already done.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achhomesweethome"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// The sound plays at the destination, with the position recomputed the same way. On
			// the server a null player lets every nearby client hear it, while the client branch
			// plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null,
							BlockPos.containing((entity instanceof ServerPlayer _tplayer
									? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
											? _tplayer.getRespawnConfig().pos().getX()
											: _tplayer.level().getLevelData().getSpawnPos().getX()
									: 0),
									(entity instanceof ServerPlayer _tplayer
											? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
													? _tplayer.getRespawnConfig().pos().getY()
													: _tplayer.level().getLevelData().getSpawnPos().getY()
											: 0),
									(entity instanceof ServerPlayer _tplayer
											? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
													? _tplayer.getRespawnConfig().pos().getZ()
													: _tplayer.level().getLevelData().getSpawnPos().getZ()
											: 0)),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound((entity instanceof ServerPlayer _tplayer
							? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
									? _tplayer.getRespawnConfig().pos().getX()
									: _tplayer.level().getLevelData().getSpawnPos().getX()
							: 0),
							(entity instanceof ServerPlayer _tplayer
									? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
											? _tplayer.getRespawnConfig().pos().getY()
											: _tplayer.level().getLevelData().getSpawnPos().getY()
									: 0),
							(entity instanceof ServerPlayer _tplayer
									? _tplayer.getRespawnConfig() != null && _tplayer.getRespawnConfig().dimension().equals(_tplayer.level().dimension())
											? _tplayer.getRespawnConfig().pos().getZ()
											: _tplayer.level().getLevelData().getSpawnPos().getZ()
									: 0),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The cooldown length depends on the main-hand item, not on itemstack. It is 10 ticks
			// when the main hand holds OVERPEARL, otherwise 1200 ticks, which is one minute at 20
			// ticks per second. Non-players get no cooldown.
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
