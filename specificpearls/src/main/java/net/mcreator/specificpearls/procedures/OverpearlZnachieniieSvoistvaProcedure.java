/*
 * Returns the entity's PEARLMODE attribute base value, the mode that the overpearl handler cycles
 * and dispatches on. Gives 0 for a null entity or one without the attribute.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.init.SpecificPearlsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OverpearlZnachieniieSvoistvaProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(SpecificPearlsModAttributes.PEARLMODE)
				? _livEnt.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue()
				: 0);
	}
}
