// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
