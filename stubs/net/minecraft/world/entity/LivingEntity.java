// Stand-in for Minecraft's LivingEntity: health, damage taken and active effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health = 20;
    private DamageSource lastDamageSource;

    public LivingEntity(Level level) {
        super(level);
    }

    public boolean addEffect(MobEffectInstance instance) {
        // Unlike the game, there is no canBeAffected check and no effect event, so every entity
        // takes every effect.
        MobEffectInstance active = activeEffects.putIfAbsent(instance.getEffect().value(), instance);
        return active == null || active.update(instance);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public float getHealth() {
        return health;
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // The whole amount comes off health, unlike the game's armour, absorption, invulnerability
        // ticks and events, and the call always reports a hit.
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // Effects added during these ticks are ticked from the next tick on.
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (!instance.tick(this))
                activeEffects.remove(instance.getEffect().value());
        }
    }
}
