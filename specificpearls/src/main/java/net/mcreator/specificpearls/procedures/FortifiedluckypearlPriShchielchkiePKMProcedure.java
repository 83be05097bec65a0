/*
 * Handles use of a pearl that moves its user to a random spot. The move is skipped if the user has
 * the OVERLOAD effect or if the column holds bedrock at height 127. Otherwise a non-creative user
 * is hurt and portal particles appear. An even roll then picks either a surface landing within 100
 * blocks or a random height in the same column. After the move it completes an advancement, plays
 * the teleport sound and starts a cooldown on the used stack, so every effect happens only when
 * the teleport does.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class FortifiedluckypearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double xx = 0;
		double zz = 0;
		double yy = 0;
		// The pattern match and the effect check are compared to false together, so a non-living
		// entity also passes; only a living entity with OVERLOAD is stopped.
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(SpecificPearlsModMobEffects.OVERLOAD)) == false) {
			// does nothing when the column has bedrock at height 127
			if ((world.getBlockState(BlockPos.containing(x, 127, z))).getBlock() != Blocks.BEDROCK) {
				// Creative players skip the 3 points of ender pearl damage, and every other entity
				// takes it.
				if (!(entity instanceof Player _player && _player.gameMode() == GameType.CREATIVE)) {
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
				}
				if (world instanceof ServerLevel _serverLevel) {
					_serverLevel.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
				}
				// Mth.nextInt includes both ends, so 0 and 1 each come up half the time and choose
				// the horizontal or the vertical branch.
				if (Mth.nextInt(RandomSource.create(), 0, 1) == 0) {
					// Each offset comes from a fresh RandomSource and lies in [-100, 100]; with x
					// = 10 and a roll of 37, xx is 47.
					xx = x + Mth.nextInt(RandomSource.create(), -100, 100);
					zz = z + Mth.nextInt(RandomSource.create(), -100, 100);
					{
						Entity _ent = entity;
						// The height is the top motion-blocking, non-leaf block of the floored
						// column plus one, so the user stands on the surface. A server player also
						// gets the position through its connection so the client moves too.
						_ent.teleportTo(xx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz)) + 1, zz);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(xx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz)) + 1, zz,
									_ent.getYRot(), _ent.getXRot());
					}
				} else {
					yy = Mth.nextInt(RandomSource.create(), -50, 200);
					// The block at yy and the one above it become air, with flag 3 so neighbours
					// update and clients see the change. This leaves a two-block gap to stand in,
					// and whatever stood there is lost.
					world.setBlock(BlockPos.containing(x, yy, z), Blocks.AIR.defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x, yy + 1, z), Blocks.AIR.defaultBlockState(), 3);
					{
						Entity _ent = entity;
						_ent.teleportTo(x, yy, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x, yy, z, _ent.getYRot(), _ent.getXRot());
					}
				}
				// All open criteria are awarded so the advancement completes at once; this is
				// skipped if the advancement is not registered or is already done.
				if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
					AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achtryyourluck"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
				// The server broadcasts the sound to nearby players, while a client level only
				// plays it locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null,
								BlockPos.containing((entity instanceof ServerPlayer _sp
										? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension())
												? _sp.getRespawnConfig().pos().getX()
												: _sp.level().getLevelData().getSpawnPos().getX())
										: 0),
										(entity instanceof ServerPlayer _sp
												? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension())
														? _sp.getRespawnConfig().pos().getY()
														: _sp.level().getLevelData().getSpawnPos().getY())
												: 0),
										(entity instanceof ServerPlayer _sp
												? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension())
														? _sp.getRespawnConfig().pos().getZ()
														: _sp.level().getLevelData().getSpawnPos().getZ())
												: 0)),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound((entity instanceof ServerPlayer _sp
								? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension())
										? _sp.getRespawnConfig().pos().getX()
										: _sp.level().getLevelData().getSpawnPos().getX())
								: 0),
								(entity instanceof ServerPlayer _sp
										? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension())
												? _sp.getRespawnConfig().pos().getY()
												: _sp.level().getLevelData().getSpawnPos().getY())
										: 0),
								(entity instanceof ServerPlayer _sp
										? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension())
												? _sp.getRespawnConfig().pos().getZ()
												: _sp.level().getLevelData().getSpawnPos().getZ())
										: 0),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// With the overpearl in the main hand the cooldown is 10 ticks; otherwise it is
				// 1200 ticks, a minute at 20 ticks per second. It is set on the used stack, which
				// need not be the main-hand item.
				if ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.getMainHandItem() : ItemStack.EMPTY).getItem() == SpecificPearlsModItems.OVERPEARL.get()) {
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
