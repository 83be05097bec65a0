// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	public final Connection connection = new Connection();
	// The player's own client keeps this copy; only packets change it.
	public final Player clientPlayer;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
		this.clientPlayer = new Player(new Level(player.level().dimension(), true), player.getGameProfile());
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.absMoveTo(x, y, z, yRot, xRot);
	}
}
