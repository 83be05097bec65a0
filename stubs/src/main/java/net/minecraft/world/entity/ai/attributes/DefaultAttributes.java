// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	private static final Map<EntityType<?>, List<Holder<Attribute>>> SUPPLIERS = new HashMap<>();

	public static List<Holder<Attribute>> getSupplier(EntityType<?> type) {
		return SUPPLIERS.computeIfAbsent(type, t -> new ArrayList<>());
	}
}
