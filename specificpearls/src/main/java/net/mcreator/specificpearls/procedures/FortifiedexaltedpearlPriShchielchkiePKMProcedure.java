package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModItems;
import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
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

/**
 * Right-click handler for the fortified exalted pearl (over-pearl mode 4). It lifts the user
 * straight up to the surface of their own column.
 */
public class FortifiedexaltedpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double yy = 0;
		// Nothing under OVERLOAD, and nothing under a bedrock roof at y=127, as with the lucky pearls.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SpecificPearlsModMobEffects.OVERLOAD)) && (world.getBlockState(BlockPos.containing(x, 127, z))).getBlock() != Blocks.BEDROCK) {
			if (!(entity instanceof Player _plr && _plr.gameMode() == GameType.CREATIVE)) {
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			// One block above the top motion-blocking, non-leaf block of the same column.
			yy = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(x), Mth.floor(z)) + 1;
			entity.teleportTo(x, yy, z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(x, yy, z, entity.getYRot(), entity.getXRot());
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(x, yy, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1);
				else
					_level.playLocalSound(x, yy, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")), SoundSource.PLAYERS, 1, 1, false);
			}
			// 10 ticks with the over-pearl in the main hand, otherwise 1200.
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
