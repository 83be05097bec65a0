/*
 * Sends the user to the death point stored in their player variables, which may be in another
 * dimension. The move goes through a tp command run inside the stored dimension, and only on a
 * server level. Unless in creative, the user pays one pearl and 3 ender-pearl damage. The user
 * also gets portal particles where they stood, the recovery advancement and a 30-tick cooldown.
 */
package net.mcreator.specificpearls.procedures;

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

/**
 * Right-click handler for the return pearl: sends the user back to their stored death position.
 */
public class ReturnpearlPriShchielchkiePKMProcedure {
	/**
	 * x, y and z are the user's position at use time; they place the particles and the command
	 * source, not the destination.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Past this check, the pearl acts only if death_x, death_y and death_z are all non-zero; a
		// new player has all three at 0, so nothing happens, not even a cooldown.
		if (entity == null)
			return;
		// Requires a stored death position and no overload effect
		if (!((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x == 0 || (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z == 0
				|| (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y == 0)
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SpecificPearlsModMobEffects.OVERLOAD) : false)) {
			// Creative players use up no item and take no damage.
			if (!(entity instanceof Player _plr ? _plr.gameMode() == GameType.CREATIVE : false)) {
				// With a 16-stack and 20 health, the user is left with 15 pearls and 17 health.
				itemstack.shrink(1);
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.ENDER_PEARL)), 3);
			}
			// Particles mark the starting position. For a nether death at 12.5, 70, -8.5, the
			// command built next reads /execute in minecraft:the_nether run tp <uuid> 12.5 70.0
			// -8.5, with the doubles printed by string concatenation.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 250, 0.5, 1, 0.5, 0);
			// Runs at permission level 4 with its output hidden. death_a is inserted as the
			// dimension id. The user is named by UUID, so it moves whatever the dimension.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(),
						("/execute in " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_a + " run tp " + entity.getStringUUID() + " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x
								+ " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y + " " + (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z));
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				// If the advancement id is unknown on this server, get returns null and the award
				// is skipped.
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achbetterthanarecoverycompas"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement on the
						// first successful use; later uses find it done and skip it.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (world instanceof Level _level) {
				// The sound plays at the stored death coordinates, but in the current world.
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x, (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y,
							(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")),
							SoundSource.PLAYERS, 1, 1);
				else
					_level.playLocalSound((entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_x, (entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_y,
							(entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES)).death_z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.teleport")),
							SoundSource.PLAYERS, 1, 1, false);
			}
			// Cooldown of 30 ticks (1.5 seconds).
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 30);
		}
	}
}
