package net.mcreator.specificpearls.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SpecificPearlsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "specific_pearls");
	/**
	 * 1800 ticks at 20 ticks per second is 90 seconds. Amplifier 0 means level I, false means not
	 * ambient, and true shows particles.
	 */
	public static final DeferredHolder<Potion, Potion> OVERLOADPOTION = REGISTRY.register("overloadpotion",
			() -> new Potion(new MobEffectInstance(SpecificPearlsModMobEffects.OVERLOAD, 1800, 0, false, true)));
	/**
	 * 4800 ticks is 240 seconds, the long variant of the same effect.
	 */
	public static final DeferredHolder<Potion, Potion> OVERLOADPOTION_2 = REGISTRY.register("overloadpotion_2",
			() -> new Potion(new MobEffectInstance(SpecificPearlsModMobEffects.OVERLOAD, 4800, 0, false, true)));
}
