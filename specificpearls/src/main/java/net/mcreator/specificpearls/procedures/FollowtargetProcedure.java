/*
 * Keeps each player's follow target. When a player's incoming damage comes from another player,
 * the attacker's variables get the victim's UUID string and a 1200-tick timer, and each later tick
 * of that player counts the timer down and syncs it. A later hit on anyone replaces the target and
 * restarts the timer.
 */
package net.mcreator.specificpearls.procedures;

import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * A player who hurts another player may follow them with the following pearl for 1200 ticks.
 */
@EventBusSubscriber
public class FollowtargetProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The source entity is null for damage with no attacker, and execute rejects it.
		execute(event.getEntity(), event.getSource().getEntity());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The timer runs down by one each tick while it is above 0.
		SpecificPearlsModVariables.PlayerVariables _vars = event.getEntity().getData(SpecificPearlsModVariables.PLAYER_VARIABLES);
		if (_vars.player_timer > 0) {
			_vars.player_timer = _vars.player_timer - 1;
			// The timer is synced only while it changes, so a timer at 0 costs no sync.
			_vars.syncPlayerVariables(event.getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		if (!(entity instanceof Player) || !(sourceentity instanceof Player))
			return;
		SpecificPearlsModVariables.PlayerVariables _vars = sourceentity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES);
		_vars.player_uuid = entity.getStringUUID();
		// 1200 ticks is one minute at 20 ticks a second.
		_vars.player_timer = 1200;
		_vars.syncPlayerVariables(sourceentity);
	}
}
