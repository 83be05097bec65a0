// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.commands;

import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] words = (command.startsWith("/") ? command.substring(1) : command).split(" ");
		ServerLevel level = source.getLevel();
		int at = 0;
		if (words.length > 4 && words[0].equals("execute") && words[1].equals("in") && words[3].equals("run")) {
			level = source.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(words[2])));
			at = 4;
		}
		if (level == null || words.length != at + 5 || !words[at].equals("tp"))
			return;
		ServerLevel target = level;
		String who = words[at + 1];
		double x = Double.parseDouble(words[at + 2]), y = Double.parseDouble(words[at + 3]), z = Double.parseDouble(words[at + 4]);
		Vec3 from = source.getPosition();
		// @p is the player nearest the source among those in the level the command runs in; any other target is a player's UUID.
		Stream<ServerPlayer> players = source.getServer().getPlayerList().getPlayers().stream();
		(who.equals("@p")
				? players.filter(p -> p.level() == target)
						.min(Comparator.comparingDouble((ServerPlayer p) -> Math.pow(p.getX() - from.x(), 2) + Math.pow(p.getY() - from.y(), 2) + Math.pow(p.getZ() - from.z(), 2)))
				: players.filter(p -> p.getStringUUID().equals(who)).findFirst()).ifPresent(p -> p.teleportTo(target, x, y, z, p.getYRot(), p.getXRot()));
	}
}
