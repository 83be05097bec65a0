/*
 * Registers the OVERLOAD mob effect under the id overload; the supplier builds the
 * OverloadMobEffect only when the register fires on the mod bus.
 */
package net.mcreator.specificpearls.init;

import net.mcreator.specificpearls.potion.OverloadMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SpecificPearlsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "specific_pearls");
	public static final DeferredHolder<MobEffect, MobEffect> OVERLOAD = REGISTRY.register("overload", () -> new OverloadMobEffect());
}
