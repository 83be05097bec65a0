// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl connection;
	@Nullable
	private RespawnConfig respawnConfig;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
		this.server = server;
		this.connection = new ServerGamePacketListenerImpl(this);
	}

	@Override
	public GameType gameMode() {
		return gameMode.getGameModeForPlayer();
	}

	public PlayerAdvancements getAdvancements() {
		return server.getPlayerList().getPlayerAdvancements(this);
	}

	@Nullable
	public RespawnConfig getRespawnConfig() {
		return respawnConfig;
	}

	/**
	 * showMessage is ignored; the host sends the player a chat message when it is true and the
	 * spawn point changes.
	 */
	public void setRespawnPosition(@Nullable RespawnConfig respawnConfig, boolean showMessage) {
		this.respawnConfig = respawnConfig;
	}

	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		Level oldLevel = level;
		if (newLevel != oldLevel) {
			oldLevel.players().remove(this);
			newLevel.players().add(this);
			level = newLevel;
		}
		absMoveTo(x, y, z, yRot, xRot);
		if (newLevel != oldLevel)
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}

	public record RespawnConfig(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced) {
	}
}
