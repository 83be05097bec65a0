// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
