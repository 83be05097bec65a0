// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player");
	public static final EntityType<LivingEntity> ENDERMAN = register("enderman");
	public static final EntityType<LivingEntity> ZOMBIE = register("zombie");

	private static <T extends Entity> EntityType<T> register(String id) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType<>());
	}
}
