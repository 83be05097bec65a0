package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Stores where a player died, for the return and recovery pearls.
 */
@EventBusSubscriber
public class DeathpointProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (!(entity instanceof Player))
			return;
		SpecificPearlsModVariables.PlayerVariables _vars = entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES);
		_vars.death_x = entity.getX();
		_vars.death_y = entity.getY();
		_vars.death_z = entity.getZ();
		// The dimension id, e.g. minecraft:the_nether, as the execute command takes it.
		_vars.death_a = entity.level().dimension().location().toString();
		_vars.syncPlayerVariables(entity);
	}
}
