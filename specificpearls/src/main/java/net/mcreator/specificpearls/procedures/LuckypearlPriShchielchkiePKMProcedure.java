/*
 * Handles one use of a pearl item. Nothing happens while the user has the overload effect, or
 * while the block at y=127 in its column is bedrock. Otherwise a non-creative user loses one item
 * and takes 3 ender-pearl damage, and portal particles burst at the start. The entity then takes
 * one of two equally likely random jumps. A server player is then granted every remaining
 * criterion of the "achtryyourluck" advancement, and any player gets a 30-tick cooldown on the
 * stack.
 */
package net.mcreator.specificpearls.procedures;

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

public class LuckypearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double xx = 0;
		double zz = 0;
		double yy = 0;
		// Only works when not overloaded and when there is no bedrock at y=127 above the position
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpecificPearlsModMobEffects.OVERLOAD) : false)) && !(world.getBlockState(BlockPos.containing(x, 127, z))).getBlock().equals(Blocks.BEDROCK)) {
			// Creative players skip both the item cost and the damage. A non-player entity fails
			// the Player test, so it pays both.
			if (!(entity instanceof Player _plr ? _plr.gameMode() == GameType.CREATIVE : false)) {
				itemstack.shrink(1);
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			// Particles are sent only from the server side: 250 of them, spread 0.5, 1 and 0.5
			// around the starting point, at speed 0.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			// Either a random horizontal jump onto the surface or a random vertical jump at the same x/z
			if (Mth.nextInt(RandomSource.create(), 0, 1) == 0) {
				// Each offset is drawn on its own in -100..100 inclusive, so the target lies in a
				// 201-by-201 block square around the start. For example, x=10.5 with an offset of
				// -37 gives xx=-26.5.
				xx = x + Mth.nextInt(RandomSource.create(), -100, 100);
				zz = z + Mth.nextInt(RandomSource.create(), -100, 100);
				{
					Entity _ent = entity;
					// The heightmap is read in the block column of xx and zz, and +1 puts the
					// entity one block above the top motion-blocking non-leaf block.
					_ent.teleportTo(xx, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz)) + 1), zz);
					// teleportTo moves the entity. For a server player, the connection call also
					// sends the new position, with the current yaw and pitch, to that player's
					// client.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(xx, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz)) + 1), zz, _ent.getYRot(), _ent.getXRot());
				}
				if (world instanceof Level _level) {
					// On the server the sound goes to nearby players, and the null player excludes
					// nobody. On the client it plays only locally.
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(xx, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz)) + 1), zz),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
					else
						_level.playLocalSound(xx, (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz)) + 1), zz,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			} else {
				// yy is a whole number in -50..200 inclusive and ignores the current y. x and z
				// keep their fractional parts.
				yy = Mth.nextInt(RandomSource.create(), -50, 200);
				// Clearing the block at yy and the one above gives a two-block-tall air gap for
				// feet and head. For example, yy=64 clears 64 and 65. Flag 3 updates neighbours
				// and notifies clients.
				world.setBlock(BlockPos.containing(x, yy, z), Blocks.AIR.defaultBlockState(), 3);
				world.setBlock(BlockPos.containing(x, (yy + 1), z), Blocks.AIR.defaultBlockState(), 3);
				{
					Entity _ent = entity;
					_ent.teleportTo(x, yy, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(x, yy, z, _ent.getYRot(), _ent.getXRot());
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, yy, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
					else
						_level.playLocalSound(x, yy, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The advancement is looked up by id and skipped if it is not registered. Granting
			// every remaining criterion completes it in one use, and an advancement already done
			// is left alone.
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
			// The cooldown applies to creative players as well, since it sits outside the creative
			// check.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 30);
		}
	}
}
