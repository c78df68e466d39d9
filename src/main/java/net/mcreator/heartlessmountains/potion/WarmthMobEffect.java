/*
 * Beneficial effect with no overridden behavior; -13261 is passed as its display color.
 */
package net.mcreator.heartlessmountains.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WarmthMobEffect extends MobEffect {
    public WarmthMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -13261);
    }
}
