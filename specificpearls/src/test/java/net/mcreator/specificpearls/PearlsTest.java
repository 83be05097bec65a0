/*
 * Behaviour tests for the six pearls and the over-pearl modes, each on a new server. A paid use
 * leaves 15 of the 16-stack, health 17 and a cooldown. The tests also pin where each pearl lands
 * and the advancement it grants. They cover the cases where nothing happens at all: OVERLOAD, a
 * zero coordinate, bedrock at y=127 in the column, or an expired follow timer.
 */
package net.mcreator.specificpearls;

import static net.mcreator.specificpearls.init.SpecificPearlsModItems.CALIBRATEDPEARL;
import static net.mcreator.specificpearls.init.SpecificPearlsModItems.FOLLOWINGPEARL;
import static net.mcreator.specificpearls.init.SpecificPearlsModItems.INHIBITEDPEARL;
import static net.mcreator.specificpearls.init.SpecificPearlsModItems.LUCKYPEARL;
import static net.mcreator.specificpearls.init.SpecificPearlsModItems.OVERPEARL;
import static net.mcreator.specificpearls.init.SpecificPearlsModItems.RETURNPEARL;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.specificpearls.init.SpecificPearlsModAttributes;
import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

class PearlsTest extends PearlTestBase {
	/**
	 * 17 is the starting 20 health less the 3 ender-pearl damage; cooldowns are keyed by item, so
	 * the pearl rather than the stack is looked up.
	 */
	void assertPaid(ServerPlayer player, ItemStack stack, Item pearl, int count, int cooldown) {
		assertEquals(count, stack.getCount());
		assertEquals(17, player.getHealth());
		assertEquals(cooldown, player.getCooldowns().cooldowns.get(pearl));
	}

	@Test
	void calibratedPearlGoesToTheRespawnPointInThisDimensionElseToTheWorldSpawn() {
		ServerPlayer player = join(30.5, 64, 30.5);
		player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.OVERWORLD, new BlockPos(7, 70, -7), 0, false), false);
		ItemStack stack = use(player, CALIBRATEDPEARL.get());
		// The player lands exactly on the block coordinates 7, 70, -7, not on the block's centre.
		assertAt(player, 7, 70, -7);
		assertPaid(player, stack, CALIBRATEDPEARL.get(), 15, 30);
		// Particles were sent from the starting x, 30.5, so before the teleport.
		assertEquals(30.5, overworld.particles.get(0).x());
		// The expected value is built from the recorded sound event, so only the position 7, 70,
		// -7 is really compared.
		assertEquals(new Level.Sound(7, 70, -7, overworld.sounds.get(0).sound()), overworld.sounds.get(0));
		assertEquals("minecraft:entity.player.teleport", overworld.sounds.get(0).sound().location().toString());

		overworld.getLevelData().setSpawn(new BlockPos(3, 65, 4), 0);
		// The respawn point is now in the nether, not in the current dimension, so the pearl falls
		// back to the world spawn set above, 3, 65, 4.
		player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.NETHER, new BlockPos(7, 70, -7), 0, false), false);
		// Clears the 30-tick cooldown of the first use so the second use goes through.
		player.getCooldowns().cooldowns.clear();
		use(player, CALIBRATEDPEARL.get());
		assertAt(player, 3, 65, 4);
	}

	@Test
	void returnPearlTakesThePlayerBackToWhereItDiedInAnotherDimension() {
		ServerPlayer player = join(1.5, 64, 1.5);
		player.teleportTo(server.getLevel(Level.NETHER), 12.5, 70, -8.5, 0, 0);
		// Lethal damage with no attacker; the death hook records the nether position and the
		// dimension id.
		player.hurt(new DamageSource(overworld.holderOrThrow(DamageTypes.GENERIC)), 100);
		assertEquals("minecraft:the_nether", vars(player).death_a);
		ServerPlayer respawned = server.getPlayerList().respawn(player, false);
		assertEquals(Level.OVERWORLD, respawned.level().dimension());

		// The stored dimension differs from the current one, so this checks the cross-dimension
		// tp.
		ItemStack stack = use(respawned, RETURNPEARL.get());
		assertEquals(Level.NETHER, respawned.level().dimension());
		assertAt(respawned, 12.5, 70, -8.5);
		assertPaid(respawned, stack, RETURNPEARL.get(), 15, 30);
		assertTrue(hasAdvancement(respawned, "achbetterthanarecoverycompas"));
	}

	@Test
	void followingPearlGoesToTheLastPlayerHitOnlyWhileTheTimerRuns() {
		ServerPlayer hunter = join(1.5, 64, 1.5), prey = join(40.5, 64, -20.5);
		prey.hurt(hitBy(hunter), 1);
		// The prey moves after the hit; the pearl goes to where the prey is now, not where it was
		// hit.
		prey.setPos(50.5, 70, -30.5);
		ItemStack stack = use(hunter, FOLLOWINGPEARL.get());
		assertAt(hunter, 50.5, 70, -30.5);
		assertPaid(hunter, stack, FOLLOWINGPEARL.get(), 15, 30);
		assertTrue(hasAdvancement(hunter, "achhideandseek"));

		// 1200 player ticks run the timer from 1200 down to 0.
		for (int tick = 0; tick < 1200; tick++)
			hunter.tick();
		assertEquals(0, vars(hunter).player_timer);
		prey.setPos(60.5, 64, 60.5);
		// With the timer at 0 the pearl does nothing: the hunter stays at 50.5, 70, -30.5 though
		// the prey moved.
		use(hunter, FOLLOWINGPEARL.get());
		assertAt(hunter, 50.5, 70, -30.5);
	}

	/**
	 * Over 24 uses from 10.5, 64, 10.5, sorts each landing into one of two outcomes and checks it
	 * against that outcome's rule.
	 */
	void assertLuckyJumps(ServerPlayer player, Item pearl) {
		Set<Boolean> branches = new HashSet<>();
		for (int i = 0; i < 24; i++) {
			player.setPos(10.5, 64, 10.5);
			player.getCooldowns().cooldowns.clear();
			use(player, pearl);
			boolean sameColumn = player.getX() == 10.5 && player.getZ() == 10.5;
			branches.add(sameColumn);
			if (sameColumn) {
				assertTrue(player.getY() >= -50 && player.getY() <= 200);
				// Feet and head blocks must be air inside the stone-filled column, so the pearl
				// cleared them.
				assertEquals(Blocks.AIR, overworld.getBlockState(new BlockPos(10, (int) player.getY(), 10)).getBlock());
				assertEquals(Blocks.AIR, overworld.getBlockState(new BlockPos(10, (int) player.getY() + 1, 10)).getBlock());
			} else {
				assertTrue(Math.abs(player.getX() - 10.5) <= 100 && Math.abs(player.getZ() - 10.5) <= 100);
				// Otherwise the landing is one block above the surface of the column the player
				// ends in.
				assertEquals(overworld.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(player.getX()), Mth.floor(player.getZ())) + 1, player.getY());
			}
		}
		// Both outcomes must appear at least once among the 24 uses.
		assertEquals(2, branches.size());
	}

	@Test
	void luckyPearlJumpsOntoTheSurfaceOrToAClearedSpotInItsColumnButNotUnderBedrock() {
		// Fills the start column with stone from y=-50 to 201, covering the -50 to 200 range that
		// a same-column jump is checked against.
		for (int y = -50; y <= 201; y++)
			overworld.setBlock(new BlockPos(10, y, 10), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = join(10.5, 64, 10.5);
		ItemStack stack = use(player, LUCKYPEARL.get());
		assertPaid(player, stack, LUCKYPEARL.get(), 15, 30);
		assertTrue(hasAdvancement(player, "achtryyourluck"));

		// Creative users pay nothing, so the 48 uses below do not run health down.
		player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		// Neighbouring columns differ in height, so landing on the column beside the target shows.
		for (int x = -90; x <= 110; x++)
			for (int z = -90; z <= 110; z++)
				overworld.setBlock(new BlockPos(x, 10 * Math.floorMod(x, 2) + 20 * Math.floorMod(z, 2), z), Blocks.STONE.defaultBlockState(), 3);
		assertLuckyJumps(player, LUCKYPEARL.get());
		// Mode 5 makes the over-pearl do the lucky jump, checked by the same rules.
		player.getAttribute(SpecificPearlsModAttributes.PEARLMODE).setBaseValue(5);
		assertLuckyJumps(player, OVERPEARL.get());

		// A bedrock block at y=127 in the start column stops the lucky pearl: no move and no
		// cooldown.
		overworld.setBlock(new BlockPos(10, 127, 10), Blocks.BEDROCK.defaultBlockState(), 3);
		player.setPos(10.5, 64, 10.5);
		player.getCooldowns().cooldowns.clear();
		use(player, LUCKYPEARL.get());
		assertAt(player, 10.5, 64, 10.5);
		assertTrue(player.getCooldowns().cooldowns.isEmpty());
	}

	@Test
	void inhibitedPearlSavesThePlaceWhenSneakingAndGoesBackThereLater() {
		ServerPlayer player = join(1.5, 64, 1.5);
		ServerLevel nether = server.getLevel(Level.NETHER);
		player.teleportTo(nether, 5.5, 80, 6.5, 0, 0);
		player.setShiftKeyDown(true);
		assertEquals(16, use(player, INHIBITEDPEARL.get()).getCount());
		// The value is read from the client-side copy, so this also shows the save was synced.
		assertEquals("minecraft:the_nether", vars(player.connection.clientPlayer).subst_a);
		assertEquals(80, vars(player.connection.clientPlayer).subst_y);

		player.setShiftKeyDown(false);
		player.teleportTo(overworld, 40.5, 64, 40.5, 0, 0);
		// A plain use from the overworld goes back to the saved nether place.
		ItemStack stack = use(player, INHIBITEDPEARL.get());
		assertEquals(nether, player.level());
		assertAt(player, 5.5, 80, 6.5);
		assertPaid(player, stack, INHIBITEDPEARL.get(), 15, 30);
		assertTrue(hasAdvancement(player, "achsecretplace"));
	}

	@Test
	void returnAndInhibitedPearlsDoNothingWhileAnyCoordinateIsZero() {
		ServerPlayer player = join(5.5, 64, 6.5);
		List<Item> pearls = List.of(RETURNPEARL.get(), INHIBITEDPEARL.get());
		// A new player's stored coordinates are all 0, so both pearls do nothing.
		pearls.forEach(pearl -> assertEquals(16, use(player, pearl).getCount()));
		// y, z and the dimension are set, but x stays 0, which alone still blocks both pearls.
		vars(player).death_y = vars(player).subst_y = 70;
		vars(player).death_z = vars(player).subst_z = 9.5;
		vars(player).death_a = vars(player).subst_a = "minecraft:overworld";
		pearls.forEach(pearl -> assertEquals(16, use(player, pearl).getCount()));
		assertEquals(20, player.getHealth());
		assertAt(player, 5.5, 64, 6.5);
		assertTrue(player.getCooldowns().cooldowns.isEmpty());
	}

	@Test
	void overloadStopsEveryPearlAndCreativePlayersPayNothing() {
		ServerPlayer player = join(5.5, 64, 6.5), prey = join(40.5, 64, 40.5);
		// Every pearl gets a valid target first, so only OVERLOAD can be what stops them.
		vars(player).death_x = vars(player).subst_x = 9.5;
		vars(player).death_y = vars(player).subst_y = 70;
		vars(player).death_z = vars(player).subst_z = 9.5;
		vars(player).death_a = vars(player).subst_a = "minecraft:overworld";
		vars(player).player_uuid = prey.getStringUUID();
		vars(player).player_timer = 1200;
		player.addEffect(new MobEffectInstance(SpecificPearlsModMobEffects.OVERLOAD, 100, 0));
		// Each pearl gets a fresh 16-stack, and each stack still holds 16 afterwards.
		for (Item pearl : List.of(CALIBRATEDPEARL.get(), RETURNPEARL.get(), FOLLOWINGPEARL.get(), LUCKYPEARL.get(), INHIBITEDPEARL.get(), OVERPEARL.get()))
			assertEquals(16, use(player, pearl).getCount());
		assertEquals(20, player.getHealth());
		assertAt(player, 5.5, 64, 6.5);
		assertTrue(player.getCooldowns().cooldowns.isEmpty());

		for (int tick = 0; tick < 100; tick++)
			player.tick();
		player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		// In creative the pearl is not used up, yet the move to the death point still happens.
		assertEquals(16, use(player, RETURNPEARL.get()).getCount());
		assertAt(player, 9.5, 70, 9.5);
		// PEARLMODE is still 0 here; health stays at 20, so this creative over-pearl use did no
		// damage either.
		assertEquals(16, use(player, OVERPEARL.get()).getCount());
		assertEquals(20, player.getHealth());
	}

	@Test
	void overPearlCyclesItsModeWhenSneakingAndOtherwiseFiresTheFortifiedPearlOfTheMode() {
		ServerPlayer player = join(5.5, 64, 6.5);
		player.setShiftKeyDown(true);
		double[] modes = new double[6];
		// Six sneaking uses from mode 0 give 1, 2, 3, 4, 5 and then wrap to 0, within the
		// attribute's range.
		for (int i = 0; i < 6; i++) {
			use(player, OVERPEARL.get());
			modes[i] = player.getAttribute(SpecificPearlsModAttributes.PEARLMODE).getBaseValue();
		}
		assertArrayEquals(new double[] {1, 2, 3, 4, 5, 0}, modes);
		// The sixth recorded sound in the overworld is the amethyst resonate sound.
		assertEquals("minecraft:block.amethyst_block.resonate", overworld.sounds.get(5).sound().location().toString());

		player.setShiftKeyDown(false);
		overworld.getLevelData().setSpawn(new BlockPos(3, 65, 4), 0);
		// Mode 0 goes to the world spawn just set, 3, 65, 4.
		ItemStack stack = use(player, OVERPEARL.get());
		assertAt(player, 3, 65, 4);
		// The over-pearl itself is not used up (still 16), and the cooldown is 10 because it is in
		// the main hand.
		assertPaid(player, stack, OVERPEARL.get(), 16, 10);
		assertTrue(hasAdvancement(player, "achhomesweethome"));

		player.getCooldowns().cooldowns.clear();
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CALIBRATEDPEARL.get(), 1));
		// With a calibrated pearl in the main hand and the over-pearl used from the off hand, the
		// cooldown is 1200 instead of 10.
		use(player, OVERPEARL.get(), InteractionHand.OFF_HAND);
		assertEquals(1200, player.getCooldowns().cooldowns.get(OVERPEARL.get()));
	}

	@Test
	void fortifiedFollowingNeedsNoTimerAndExaltedRisesToTheSurfaceButNotUnderBedrock() {
		ServerPlayer player = join(5.5, 20, 6.5), prey = join(40.5, 64, 40.5);
		// Only the target is set; player_timer stays at 0, yet mode 3 still follows.
		vars(player).player_uuid = prey.getStringUUID();
		player.getAttribute(SpecificPearlsModAttributes.PEARLMODE).setBaseValue(3);
		use(player, OVERPEARL.get());
		assertAt(player, 40.5, 64, 40.5);

		player.setPos(-4.5, 20, 6.5);
		player.getCooldowns().cooldowns.clear();
		// The player's column is x=-5, z=6 (the floors of -4.5 and 6.5), so this block at y=70 is
		// its top and the landing is at 71.
		overworld.setBlock(new BlockPos(-5, 70, 6), Blocks.STONE.defaultBlockState(), 3);
		player.getAttribute(SpecificPearlsModAttributes.PEARLMODE).setBaseValue(4);
		use(player, OVERPEARL.get());
		assertAt(player, -4.5, 71, 6.5);
		assertEquals(10, player.getCooldowns().cooldowns.get(OVERPEARL.get()));

		player.setPos(-4.5, 20, 6.5);
		player.getCooldowns().cooldowns.clear();
		// Bedrock at y=127 in the same column stops the rise, and the player stays at y=20.
		overworld.setBlock(new BlockPos(-5, 127, 6), Blocks.BEDROCK.defaultBlockState(), 3);
		use(player, OVERPEARL.get());
		assertAt(player, -4.5, 20, 6.5);
	}

	@Test
	void fortifiedRecoveryAndInhibitedTakeTheUserAloneIntoAnotherDimension() {
		ServerPlayer player = join(5.5, 64, 6.5), other = join(40.5, 64, 40.5);
		ServerLevel nether = server.getLevel(Level.NETHER);
		// A second player in the nether shows that the tp moves the user alone.
		other.teleportTo(nether, 12.5, 70, -8.5, 0, 0);
		vars(player).death_x = vars(player).subst_x = 2.5;
		vars(player).death_y = vars(player).subst_y = 80;
		vars(player).death_z = vars(player).subst_z = 3.5;
		vars(player).death_a = vars(player).subst_a = "minecraft:the_nether";
		// Modes 1 and 2, each started from the overworld with no cooldown, both land on the nether
		// point 2.5, 80, 3.5.
		for (int mode = 1; mode <= 2; mode++) {
			player.teleportTo(overworld, 5.5, 64, 6.5, 0, 0);
			player.getCooldowns().cooldowns.clear();
			player.getAttribute(SpecificPearlsModAttributes.PEARLMODE).setBaseValue(mode);
			use(player, OVERPEARL.get());
			assertEquals(nether, player.level());
			assertAt(player, 2.5, 80, 3.5);
			assertAt(other, 12.5, 70, -8.5);
		}
	}
}
