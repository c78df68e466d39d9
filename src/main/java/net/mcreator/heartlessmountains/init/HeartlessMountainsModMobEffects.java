/*
 * Registers three custom mob effects under the heartless_mountains namespace in a deferred
 * mob-effect register. The procedures pass these holders to hasEffect, getEffect and new
 * MobEffectInstance, so the holders are usable only after registration has run.
 */
package net.mcreator.heartlessmountains.init;

import net.mcreator.heartlessmountains.potion.AltitudeStressMobEffect;
import net.mcreator.heartlessmountains.potion.HypothermiaMobEffect;
import net.mcreator.heartlessmountains.potion.WarmthMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HeartlessMountainsModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "heartless_mountains");
    /**
     * The register constructs each effect class lazily, not when this class loads.
     */
    public static final DeferredHolder<MobEffect, MobEffect> ALTITUDE_STRESS = REGISTRY.register("altitude_stress", AltitudeStressMobEffect::new);
    public static final DeferredHolder<MobEffect, MobEffect> WARMTH = REGISTRY.register("warmth", WarmthMobEffect::new);
    public static final DeferredHolder<MobEffect, MobEffect> HYPOTHERMIA = REGISTRY.register("hypothermia", HypothermiaMobEffect::new);
}
