package net.mcreator.heartlessmountains.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HypothermiaMobEffect extends MobEffect {
    public HypothermiaMobEffect() {
        // Harmful effect with no tick of its own: its procedure already runs on every player tick.
        super(MobEffectCategory.HARMFUL, -16724788);
    }
}
