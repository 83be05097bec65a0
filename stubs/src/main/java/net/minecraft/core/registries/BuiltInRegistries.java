// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();

	static {
		for (String id : new String[] {"entity.player.teleport", "block.amethyst_block.resonate"})
			Registry.register(SOUND_EVENT, id, new SoundEvent(ResourceLocation.withDefaultNamespace(id)));
	}
}
