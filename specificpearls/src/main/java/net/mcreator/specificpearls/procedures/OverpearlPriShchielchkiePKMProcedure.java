/*
 * Handles one use of a multi-mode pearl that stores its mode in the user's PEARLMODE attribute
 * base value. Sneaking moves the mode up by one, wraps from 5 back to 0, and plays an amethyst
 * resonate sound. A normal use passes the same arguments to one of six fortified pearl procedures,
 * chosen by the current mode. An entity without the attribute reads as mode 0 and is never
 * changed. For it, sneaking only plays the sound and a normal use always runs the calibrated
 * procedure.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OverpearlPriShchielchkiePKMProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Sneaking cycles the pearl mode 0..5, otherwise the current mode picks the fortified pearl
		if (entity.isShiftKeyDown()) {
			// A mode below 5 is raised by one, so 2 becomes 3. A mode of 5 or higher, even one set
			// higher elsewhere such as 7, goes to the reset branch.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
					? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
					: 0) < 5) {
				// The new value is read fresh from the attribute's base value plus 1, so it never
				// drifts from what is stored.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE))
					_livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE)
							.setBaseValue((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
									? _livEnt2.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
									: 0) + 1);
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.amethyst_block.resonate")), SoundSource.PLAYERS, 1,
								1);
					else
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.amethyst_block.resonate")), SoundSource.PLAYERS, 1, 1, false);
				}
			} else {
				// Wraps the cycle so that the next sneak after mode 5 gives mode 0.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE))
					_livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).setBaseValue(0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.amethyst_block.resonate")), SoundSource.PLAYERS, 1,
								1);
					else
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.amethyst_block.resonate")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		} else {
			// Modes are matched by exact double equality: 0 calibrated, 1 recovery, 2 inhibited, 3
			// following, 4 exalted. Any other value, including 5, fractions such as 1.5, and
			// values above 5, falls through to the lucky procedure.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
					? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
					: 0) == 0) {
				// Each fortified procedure receives the same world, position, entity and stack as
				// this call.
				FortifiedcalibratedpearlPriShchielchkiePKMProcedure.execute(world, x, y, z, entity, itemstack);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
					? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
					: 0) == 1) {
				FortifiedrecoverypearlPriShchielchkiePKMProcedure.execute(world, x, y, z, entity, itemstack);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
					? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
					: 0) == 2) {
				FortifiedinhibitedpearlPriShchielchkiePKMProcedure.execute(world, x, y, z, entity, itemstack);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
					? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
					: 0) == 3) {
				FortifiedfollowingpearlPriShchielchkiePKMProcedure.execute(world, x, y, z, entity, itemstack);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
					? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
					: 0) == 4) {
				FortifiedexaltedpearlPriShchielchkiePKMProcedure.execute(world, x, y, z, entity, itemstack);
			} else {
				FortifiedluckypearlPriShchielchkiePKMProcedure.execute(world, x, y, z, entity, itemstack);
			}
		}
	}
}
