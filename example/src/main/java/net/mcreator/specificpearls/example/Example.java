/*
 * Runs every pearl once on a small test world and prints where the user ends up. It loads the mod,
 * lays a stone floor, joins two players, and then uses each item through the server's game mode,
 * as a right-click would. Earlier steps set up later ones: Steve hits Alex before the following
 * pearl, saves a place before the plain inhibited use, cycles the over-pearl to mode 4 before
 * firing it, and dies in the nether before the return pearl.
 */
package net.mcreator.specificpearls.example;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mcreator.specificpearls.SpecificPearlsMod;
import net.mcreator.specificpearls.init.SpecificPearlsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

/**
 * Plays the host's part: loads the mod, makes a world and a player, and uses each of the six pearls
 * as a player would.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Comes first, so the mod's registries and event listeners exist before the server and
		// players are made.
		ModLoader.load(SpecificPearlsMod.class);
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.overworld();
		// Lays 301 by 301 stone blocks at y=63, the floor that players stand on at y=64.
		for (int x = -150; x <= 150; x++)
			for (int z = -150; z <= 150; z++)
				overworld.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
		overworld.getLevelData().setSpawn(new BlockPos(5, 64, 5), 0);
		ServerPlayer steve = join(server, "Steve", 30.5, 64, 30.5);
		ServerPlayer alex = join(server, "Alex", -40.5, 64, 12.5);

		use(steve, SpecificPearlsModItems.CALIBRATEDPEARL.get(), "calibrated pearl: back to the world spawn");

		// With Steve as the damage's source entity, Alex becomes Steve's follow target for 1200
		// ticks.
		alex.hurt(new DamageSource(overworld.holderOrThrow(DamageTypes.GENERIC), steve), 1);
		use(steve, SpecificPearlsModItems.FOLLOWINGPEARL.get(), "following pearl: to Alex, whom Steve just hit");

		steve.setShiftKeyDown(true);
		use(steve, SpecificPearlsModItems.INHIBITEDPEARL.get(), "inhibited pearl, sneaking: saves this place");
		steve.setShiftKeyDown(false);
		steve.teleportTo(overworld, 60.5, 64, -70.5, 0, 0);
		use(steve, SpecificPearlsModItems.INHIBITEDPEARL.get(), "inhibited pearl: back to the saved place");

		use(steve, SpecificPearlsModItems.LUCKYPEARL.get(), "lucky pearl: a random jump");

		steve.setShiftKeyDown(true);
		// From mode 0, four sneaking uses step PEARLMODE through 1, 2, 3 and 4.
		for (int mode = 1; mode <= 4; mode++)
			use(steve, SpecificPearlsModItems.OVERPEARL.get(), "over-pearl, sneaking: mode " + mode);
		steve.setShiftKeyDown(false);
		// Steve is now below the y=63 floor, so mode 4 has a surface to lift him to.
		steve.teleportTo(overworld, 20.5, 40, 20.5, 0, 0);
		use(steve, SpecificPearlsModItems.OVERPEARL.get(), "over-pearl in mode 4: up to the surface");

		steve.teleportTo(server.getLevel(Level.NETHER), 12.5, 70, -8.5, 0, 0);
		// The damage has no attacker, so only the death point is recorded; 100 damage is more than
		// the 20 health a player starts with.
		steve.hurt(new DamageSource(overworld.holderOrThrow(DamageTypes.GENERIC)), 100);
		System.out.println("Steve dies in the nether at (12.5, 70.0, -8.5) and respawns");
		// respawn hands back the player object to use from here on.
		steve = server.getPlayerList().respawn(steve, false);
		use(steve, SpecificPearlsModItems.RETURNPEARL.get(), "return pearl: back to the death point");
	}

	private static ServerPlayer join(MinecraftServer server, String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), name));
		player.setPos(x, y, z);
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	private static void use(ServerPlayer player, Item pearl, String what) {
		// Each use gets a fresh stack of 16, so the printed count is 15 when a pearl was used up
		// and 16 when none was.
		ItemStack stack = new ItemStack(pearl, 16);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		player.gameMode.useItem(player, player.level(), stack, InteractionHand.MAIN_HAND);
		System.out.printf("%-48s -> %s (%.1f, %.1f, %.1f), health %.0f, stack %d%n", what, player.level().dimension().location(), player.getX(), player.getY(), player.getZ(),
				player.getHealth(), stack.getCount());
	}
}
