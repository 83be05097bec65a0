package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sneak-use of the inhibited pearl: saves the user's place and dimension for the inhibited pearls.
 */
public class InhibitedpearlSokhranieniieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SpecificPearlsModVariables.PlayerVariables _vars = entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES);
		_vars.subst_x = x;
		_vars.subst_y = y;
		_vars.subst_z = z;
		_vars.subst_a = entity.level().dimension().location().toString();
		_vars.syncPlayerVariables(entity);
	}
}
