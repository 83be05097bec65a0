// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.network.chat;

public record Component(String text) {
	public static Component literal(String text) {
		return new Component(text);
	}
}
