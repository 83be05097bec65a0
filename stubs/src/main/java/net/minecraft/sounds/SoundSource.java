// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
