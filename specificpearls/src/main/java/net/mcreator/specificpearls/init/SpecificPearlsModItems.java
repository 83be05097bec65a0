/*
 * Registers six pearl items under the specific_pearls namespace through one deferred item
 * register, and on the client gives the over-pearl a model property. Each DeferredItem only
 * resolves with get() after the register has run during mod loading. That holds for the client
 * handler below and for the tab contents file.
 */
package net.mcreator.specificpearls.init;

import net.mcreator.specificpearls.item.CalibratedpearlItem;
import net.mcreator.specificpearls.item.FollowingpearlItem;
import net.mcreator.specificpearls.item.InhibitedpearlItem;
import net.mcreator.specificpearls.item.LuckypearlItem;
import net.mcreator.specificpearls.item.OverpearlItem;
import net.mcreator.specificpearls.item.ReturnpearlItem;
import net.mcreator.specificpearls.procedures.OverpearlZnachieniieSvoistvaProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SpecificPearlsModItems {
	/**
	 * Items added here must also be placed into a tab elsewhere to appear in creative menus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("specific_pearls");
	public static final DeferredItem<Item> CALIBRATEDPEARL = REGISTRY.register("calibratedpearl", CalibratedpearlItem::new);
	public static final DeferredItem<Item> RETURNPEARL = REGISTRY.register("returnpearl", ReturnpearlItem::new);
	public static final DeferredItem<Item> FOLLOWINGPEARL = REGISTRY.register("followingpearl", FollowingpearlItem::new);
	public static final DeferredItem<Item> LUCKYPEARL = REGISTRY.register("luckypearl", LuckypearlItem::new);
	public static final DeferredItem<Item> INHIBITEDPEARL = REGISTRY.register("inhibitedpearl", InhibitedpearlItem::new);
	public static final DeferredItem<Item> OVERPEARL = REGISTRY.register("overpearl", OverpearlItem::new);

	/**
	 * The over-pearl's model picks its variant by the holder's mode.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
	public static class ItemsClientSideHandler {
		/**
		 * Runs once during client setup, after registration, so OVERPEARL.get() already resolves
		 * here.
		 */
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			// The holder entity is passed through unchanged, and the renderer may supply null when
			// the stack has no holder, as in an item frame or on the ground. The double result is
			// narrowed to float for the property.
			ItemProperties.register(OVERPEARL.get(), ResourceLocation.parse("specific_pearls:pearlmode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) OverpearlZnachieniieSvoistvaProcedure.execute(entity));
		}
	}
}
