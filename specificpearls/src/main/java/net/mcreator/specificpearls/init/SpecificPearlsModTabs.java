/*
 * Adds all six pearls to the vanilla tools and utilities tab when the game builds creative tab
 * contents. No custom tab is registered into REGISTRY in this file.
 */
package net.mcreator.specificpearls.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SpecificPearlsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "specific_pearls");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Reference comparison works because tab keys are interned constants; every other tab is
		// left untouched.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// The order of these accept calls is the order the pearls appear in the tab.
			tabData.accept(SpecificPearlsModItems.CALIBRATEDPEARL.get());
			tabData.accept(SpecificPearlsModItems.RETURNPEARL.get());
			tabData.accept(SpecificPearlsModItems.FOLLOWINGPEARL.get());
			tabData.accept(SpecificPearlsModItems.LUCKYPEARL.get());
			tabData.accept(SpecificPearlsModItems.INHIBITEDPEARL.get());
			tabData.accept(SpecificPearlsModItems.OVERPEARL.get());
		}
	}
}
