/*
 * Checks that every player variable survives a save to NBT and a load into a fresh object, is
 * copied to the player a respawn creates, and reaches the client copy on login, dimension change
 * and respawn. fill gives each of the ten fields a distinct value, so a field dropped anywhere
 * shows as a mismatch. all joins them into one string, so a single assertEquals compares every
 * field at once and prints both sides when any differ.
 */
package net.mcreator.specificpearls;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.specificpearls.network.SpecificPearlsModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

class PlayerVariablesTest extends PearlTestBase {
	/**
	 * Fields are joined in a fixed order with spaces, so two strings match only when each field
	 * matches its counterpart.
	 */
	static String all(PlayerVariables v) {
		return v.death_x + " " + v.death_y + " " + v.death_z + " " + v.death_a + " " + v.player_uuid + " " + v.player_timer + " " + v.subst_x + " " + v.subst_y + " " + v.subst_z + " "
				+ v.subst_a;
	}

	static void fill(PlayerVariables v) {
		v.death_x = 1.5;
		v.death_y = 2.5;
		v.death_z = 3.5;
		v.death_a = "minecraft:the_nether";
		v.player_uuid = "someone";
		v.player_timer = 7;
		v.subst_x = 4.5;
		v.subst_y = 5.5;
		v.subst_z = 6.5;
		v.subst_a = "minecraft:the_end";
	}

	@Test
	void everyVariableSurvivesNbtAndIsCopiedToTheNewPlayer() {
		ServerPlayer player = join(1.5, 64, 1.5);
		fill(vars(player));
		PlayerVariables loaded = new PlayerVariables();
		loaded.deserializeNBT(player.registryAccess(), vars(player).serializeNBT(player.registryAccess()));
		assertEquals(all(vars(player)), all(loaded));
		// The expected side is the old player, whose values fill set, so this passes only if the
		// respawned player received a copy of them.
		assertEquals(all(vars(player)), all(vars(server.getPlayerList().respawn(player, true))));
	}

	@Test
	void loginRespawnAndDimensionChangeSendTheServerValuesToTheClient() {
		ServerPlayer player = new ServerPlayer(server, overworld, new GameProfile(UUID.randomUUID(), "player"));
		fill(vars(player));
		server.getPlayerList().placeNewPlayer(player);
		assertEquals(all(vars(player)), all(vars(player.connection.clientPlayer)));

		// Changing one value after login makes the later client check pass only if the dimension
		// change sends the current values, not the ones sent at login.
		vars(player).subst_a = "minecraft:overworld";
		player.teleportTo(server.getLevel(Level.NETHER), 1.5, 64, 1.5, 0, 0);
		assertEquals(all(vars(player)), all(vars(player.connection.clientPlayer)));

		// Compared against the old player's values, since respawn returns a new player object
		// whose client copy must match them.
		ServerPlayer respawned = server.getPlayerList().respawn(player, false);
		assertEquals(all(vars(player)), all(vars(respawned.connection.clientPlayer)));
	}
}
