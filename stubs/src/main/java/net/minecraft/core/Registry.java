// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();

	public static <T, V extends T> V register(Registry<T> registry, String id, V value) {
		registry.byId.put(ResourceLocation.parse(id), value);
		registry.ids.put(value, ResourceLocation.parse(id));
		return value;
	}

	@Nullable
	public T getValue(ResourceLocation id) {
		return byId.get(id);
	}

	@Nullable
	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}
}
