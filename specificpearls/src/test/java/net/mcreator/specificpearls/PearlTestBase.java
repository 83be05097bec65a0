/*
 * Shared test fixture: the mod is loaded once for the class, and each test gets a new server and
 * overworld. Blocks, players, particles and sounds recorded by one test therefore never reach the
 * next. The helpers join players, use items through the server game mode as a right-click would,
 * build attacker damage sources, and read player variables, advancement state and positions.
 */
package net.mcreator.specificpearls;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import com.mojang.authlib.GameProfile;

import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

/** The host's part for the tests: the mod loaded once, a fresh server per test, players using items. */
abstract class PearlTestBase {
	MinecraftServer server;
	ServerLevel overworld;

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(SpecificPearlsMod.class);
	}

	@BeforeEach
	void newServer() {
		server = new MinecraftServer();
		overworld = server.overworld();
	}

	ServerPlayer join(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(server, overworld, new GameProfile(UUID.randomUUID(), "player"));
		player.setPos(x, y, z);
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	ItemStack use(ServerPlayer player, Item item, InteractionHand hand) {
		// A held stack of the same item is reused, so repeated uses draw down one stack (16, 15,
		// ...); any other item is replaced by a fresh stack of 16.
		ItemStack stack = player.getItemInHand(hand).getItem() == item ? player.getItemInHand(hand) : new ItemStack(item, 16);
		player.setItemInHand(hand, stack);
		player.gameMode.useItem(player, player.level(), stack, hand);
		// The stack is returned so callers can read the remaining count.
		return stack;
	}

	ItemStack use(ServerPlayer player, Item item) {
		return use(player, item, InteractionHand.MAIN_HAND);
	}

	DamageSource hitBy(Entity attacker) {
		// The attacker becomes the source entity that the follow-target logic checks.
		return new DamageSource(overworld.holderOrThrow(DamageTypes.GENERIC), attacker);
	}

	static SpecificPearlsModVariables.PlayerVariables vars(Entity entity) {
		return entity.getData(SpecificPearlsModVariables.PLAYER_VARIABLES);
	}

	boolean hasAdvancement(ServerPlayer player, String id) {
		AdvancementHolder advancement = server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("specific_pearls", id));
		// getOrStartProgress makes an advancement that was never touched read as not done.
		return player.getAdvancements().getOrStartProgress(advancement).isDone();
	}

	static void assertAt(Entity entity, double x, double y, double z) {
		// All three coordinates are compared at once, each to within 1e-9.
		org.junit.jupiter.api.Assertions.assertArrayEquals(new double[] {x, y, z}, new double[] {entity.getX(), entity.getY(), entity.getZ()}, 1e-9);
	}
}
