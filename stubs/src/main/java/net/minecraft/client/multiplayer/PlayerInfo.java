// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameType gameMode) {
	public GameType getGameMode() {
		return gameMode;
	}
}
