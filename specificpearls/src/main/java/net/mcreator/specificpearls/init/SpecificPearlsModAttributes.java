/*
 * Registers the pearl-mode attribute and, on the mod event bus, attaches it to the player entity
 * type. Every player then carries an instance whose base value the over-pearl and the tests set
 * and read.
 */
package net.mcreator.specificpearls.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SpecificPearlsModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(Registries.ATTRIBUTE, "specific_pearls");
	/**
	 * The over-pearl's mode, 0 to 5, kept as the base value on each player.
	 */
	public static final DeferredHolder<Attribute, Attribute> PEARLMODE = REGISTRY.register("pearlmode", () -> new RangedAttribute("attribute.specific_pearls.pearlmode", 0, 0, 5));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Without this, the attribute would be registered but players would have no instance of
		// it.
		event.add(EntityType.PLAYER, PEARLMODE);
	}
}
