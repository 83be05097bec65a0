/*
 * Gives the overload effect to a server player who has completed the "achnewdevices" advancement
 * when an enderman, endermite, shulker or ender dragon is the entity behind incoming damage. The
 * event handler passes the damaged entity and the damage source's causing entity. The public
 * two-argument execute runs the same check without an event. While overload is active, the lucky
 * pearl procedure does nothing.
 */
package net.mcreator.specificpearls.procedures;

import javax.annotation.Nullable;

import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class OverloadprocedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() can be null, for example with fall or lava damage. The
			// private execute then returns before any check.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers with no damage event. It runs the same check as the event handler.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Players with the "new devices" advancement get overloaded when hit by End mobs
		if (entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel _serverLevel
				&& _plr.getAdvancements().getOrStartProgress(_serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("specific_pearls:achnewdevices"))).isDone()
				&& (BuiltInRegistries.ENTITY_TYPE.getKey(sourceentity.getType()).toString().equals("minecraft:enderman")
						|| BuiltInRegistries.ENTITY_TYPE.getKey(sourceentity.getType()).toString().equals("minecraft:endermite")
						|| BuiltInRegistries.ENTITY_TYPE.getKey(sourceentity.getType()).toString().equals("minecraft:shulker")
						|| BuiltInRegistries.ENTITY_TYPE.getKey(sourceentity.getType()).toString().equals("minecraft:ender_dragon"))) {
			// The effect is added only on the server. It lasts 600 ticks, which is 30 seconds at
			// 20 ticks per second, with amplifier 0.
			if (!entity.level().isClientSide() && entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(SpecificPearlsModMobEffects.OVERLOAD, 600, 0));
		}
	}
}
