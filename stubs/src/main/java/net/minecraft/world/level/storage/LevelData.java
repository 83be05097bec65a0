// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public class LevelData {
	private BlockPos spawnPos = new BlockPos(0, 64, 0);

	public BlockPos getSpawnPos() {
		return spawnPos;
	}

	public void setSpawn(BlockPos pos, float angle) {
		spawnPos = pos;
	}
}
