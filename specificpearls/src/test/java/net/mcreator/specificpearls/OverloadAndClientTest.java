/*
 * Tests the OVERLOAD effect and the registrations that players and the client see. An enderman hit
 * overloads only a player who has the achnewdevices advancement, and pearls stay inert until the
 * effect wears off; neither a newcomer nor a zombie hit triggers it. It also checks the two
 * potions, the order of the tools tab and the over-pearl's item property.
 */
package net.mcreator.specificpearls;

import static net.mcreator.specificpearls.init.SpecificPearlsModItems.CALIBRATEDPEARL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.specificpearls.init.SpecificPearlsModAttributes;
import net.mcreator.specificpearls.init.SpecificPearlsModItems;
import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.mcreator.specificpearls.init.SpecificPearlsModPotions;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

class OverloadAndClientTest extends PearlTestBase {
	/**
	 * Awards each criterion so the advancement counts as done, and returns the player so the call
	 * can wrap join.
	 */
	ServerPlayer withNewDevices(ServerPlayer player) {
		AdvancementHolder newDevices = server.getAdvancements().get(ResourceLocation.parse("specific_pearls:achnewdevices"));
		newDevices.criteria().forEach(criterion -> player.getAdvancements().award(newDevices, criterion));
		return player;
	}

	@Test
	void anEndermanOverloadsAPlayerWithNewDevicesAndItsPearlsStopUntilItWearsOff() {
		ServerPlayer player = withNewDevices(join(5.5, 64, 6.5));
		player.hurt(hitBy(new LivingEntity(EntityType.ENDERMAN, overworld)), 1);
		assertEquals(600, player.getEffect(SpecificPearlsModMobEffects.OVERLOAD).getDuration());
		// The count stays at 16, so the overloaded pearl used nothing.
		assertEquals(16, use(player, CALIBRATEDPEARL.get()).getCount());
		// 600 ticks run the effect out.
		for (int tick = 0; tick < 600; tick++)
			player.tick();
		assertFalse(player.hasEffect(SpecificPearlsModMobEffects.OVERLOAD));
		// use reuses the held 16-stack, so 15 shows that this second use consumed one pearl.
		assertEquals(15, use(player, CALIBRATEDPEARL.get()).getCount());
	}

	@Test
	void noOverloadWithoutTheAdvancementOrFromOtherMobs() {
		// The newcomer lacks the advancement; the veteran has it but is hit by a zombie, so each
		// misses one condition.
		ServerPlayer newcomer = join(5.5, 64, 6.5), veteran = withNewDevices(join(9.5, 64, 9.5));
		newcomer.hurt(hitBy(new LivingEntity(EntityType.ENDERMAN, overworld)), 1);
		veteran.hurt(hitBy(new LivingEntity(EntityType.ZOMBIE, overworld)), 1);
		assertFalse(newcomer.hasEffect(SpecificPearlsModMobEffects.OVERLOAD));
		assertFalse(veteran.hasEffect(SpecificPearlsModMobEffects.OVERLOAD));
	}

	@Test
	void potionsTabAndTheOverPearlModeProperty() {
		MobEffectInstance potion = SpecificPearlsModPotions.OVERLOADPOTION.get().getEffects().get(0), potion2 = SpecificPearlsModPotions.OVERLOADPOTION_2.get().getEffects().get(0);
		assertEquals(List.of(SpecificPearlsModMobEffects.OVERLOAD, 1800, SpecificPearlsModMobEffects.OVERLOAD, 4800), List.of(potion.getEffect(), potion.getDuration(), potion2.getEffect(), potion2.getDuration()));

		// List equality also checks the order in which the tab received the pearls.
		assertEquals(List.of(SpecificPearlsModItems.CALIBRATEDPEARL.get(), SpecificPearlsModItems.RETURNPEARL.get(), SpecificPearlsModItems.FOLLOWINGPEARL.get(), SpecificPearlsModItems.LUCKYPEARL.get(),
				SpecificPearlsModItems.INHIBITEDPEARL.get(), SpecificPearlsModItems.OVERPEARL.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.COMBAT));

		ServerPlayer player = join(5.5, 64, 6.5);
		player.getAttribute(SpecificPearlsModAttributes.PEARLMODE).setBaseValue(3);
		ItemStack overpearl = new ItemStack(SpecificPearlsModItems.OVERPEARL.get(), 1);
		// The property returns the holder's PEARLMODE base value, 3 here; the trailing 0 is the
		// seed argument.
		assertEquals(3, ItemProperties.getProperty(overpearl.getItem(), ResourceLocation.parse("specific_pearls:pearlmode")).unclampedCall(overpearl, player.level(), player, 0));
	}
}
