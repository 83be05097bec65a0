package net.mcreator.specificpearls.init;

import net.mcreator.specificpearls.item.CalibratedpearlItem;
import net.mcreator.specificpearls.item.FollowingpearlItem;
import net.mcreator.specificpearls.item.ReturnpearlItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each ID becomes specific_pearls:<name>. Item models, textures and lang keys must use the same
 * path, or the item shows up without assets.
 */
public class SpecificPearlsModItems {
	/**
	 * These entries exist only after REGISTRY is added to the mod event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("specific_pearls");
	public static final DeferredItem<Item> CALIBRATEDPEARL = REGISTRY.register("calibratedpearl", CalibratedpearlItem::new);
	public static final DeferredItem<Item> RETURNPEARL = REGISTRY.register("returnpearl", ReturnpearlItem::new);
	public static final DeferredItem<Item> FOLLOWINGPEARL = REGISTRY.register("followingpearl", FollowingpearlItem::new);
}
