/*
 * Checks that loading the mod registered its six pearl items, each as its own item class, both
 * overload potions, and the overload effect as a harmful effect. It also checks the player
 * variables entry and that a freshly joined player carries the pearl mode attribute with base
 * value 0.
 */
package net.mcreator.specificpearls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.mcreator.specificpearls.init.SpecificPearlsModAttributes;
import net.mcreator.specificpearls.init.SpecificPearlsModItems;
import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.mcreator.specificpearls.init.SpecificPearlsModPotions;
import net.mcreator.specificpearls.item.CalibratedpearlItem;
import net.mcreator.specificpearls.item.FollowingpearlItem;
import net.mcreator.specificpearls.item.InhibitedpearlItem;
import net.mcreator.specificpearls.item.LuckypearlItem;
import net.mcreator.specificpearls.item.OverpearlItem;
import net.mcreator.specificpearls.item.ReturnpearlItem;
import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.mcreator.specificpearls.potion.OverloadMobEffect;
import net.minecraft.world.effect.MobEffectCategory;

class SpecificPearlsModTest extends PearlTestBase {
	@Test
	void loadingRegistersItemsPotionsEffectAttributeAndAttachment() {
		// assertInstanceOf checks the concrete class, so an entry registered with the wrong item
		// type fails here, not just a missing one.
		assertInstanceOf(CalibratedpearlItem.class, SpecificPearlsModItems.CALIBRATEDPEARL.get());
		assertInstanceOf(ReturnpearlItem.class, SpecificPearlsModItems.RETURNPEARL.get());
		assertInstanceOf(FollowingpearlItem.class, SpecificPearlsModItems.FOLLOWINGPEARL.get());
		assertInstanceOf(LuckypearlItem.class, SpecificPearlsModItems.LUCKYPEARL.get());
		assertInstanceOf(InhibitedpearlItem.class, SpecificPearlsModItems.INHIBITEDPEARL.get());
		assertInstanceOf(OverpearlItem.class, SpecificPearlsModItems.OVERPEARL.get());
		assertNotNull(SpecificPearlsModPotions.OVERLOADPOTION.get());
		assertNotNull(SpecificPearlsModPotions.OVERLOADPOTION_2.get());
		// assertInstanceOf returns its argument cast to the class, so the category is read from
		// the same effect object whose class was just checked.
		assertEquals(MobEffectCategory.HARMFUL, assertInstanceOf(OverloadMobEffect.class, SpecificPearlsModMobEffects.OVERLOAD.get()).getCategory());
		assertNotNull(SpecificPearlsModVariables.PLAYER_VARIABLES.get());
		// The attribute is read from a player that has just joined, so this checks the value a new
		// player starts with, not only that the attribute is registered.
		assertEquals(0, join(1, 64, 1).getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue());
	}
}
