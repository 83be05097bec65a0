// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		return advancements.computeIfAbsent(player.getUUID(), id -> new PlayerAdvancements());
	}

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().players().add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	// keepAllPlayerData is true on the way back from the End, false after a death.
	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		players.remove(player);
		player.level().players().remove(player);
		ServerPlayer.RespawnConfig respawn = player.getRespawnConfig();
		ServerLevel level = respawn != null && server.getLevel(respawn.dimension()) != null ? server.getLevel(respawn.dimension()) : server.overworld();
		// Takes the stored position without checking for a bed or anchor there; the host falls
		// back to world spawn when that block is gone and forced is false.
		BlockPos pos = respawn != null && level.dimension() == respawn.dimension() ? respawn.pos() : level.getLevelData().getSpawnPos();
		ServerPlayer newPlayer = new ServerPlayer(server, level, player.getGameProfile());
		newPlayer.gameMode.changeGameModeForPlayer(player.gameMode.getGameModeForPlayer());
		newPlayer.setRespawnPosition(respawn, false);
		newPlayer.setPos(pos.getX(), pos.getY(), pos.getZ());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(newPlayer, player, !keepAllPlayerData));
		players.add(newPlayer);
		level.players().add(newPlayer);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(newPlayer));
		return newPlayer;
	}
}
