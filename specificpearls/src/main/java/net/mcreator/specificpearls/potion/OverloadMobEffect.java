package net.mcreator.specificpearls.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * While this effect lasts, every pearl does nothing.
 */
public class OverloadMobEffect extends MobEffect {
	public OverloadMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750004);
	}
}
