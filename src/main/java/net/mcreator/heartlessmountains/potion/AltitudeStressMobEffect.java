/*
 * Mob effect that hands its per-tick work to a procedure. The tick check answers yes for every
 * duration and amplifier, and each applyEffectTick passes the server level and the entity to the
 * procedure before deferring to the base method.
 */
package net.mcreator.heartlessmountains.potion;

import net.mcreator.heartlessmountains.procedures.AltitudeStressXiaoGuoChiXuShiMeiKeFaShengProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AltitudeStressMobEffect extends MobEffect {
    public AltitudeStressMobEffect() {
        // Harmful effect. Its symptoms procedure runs on every tick while it lasts.
        super(MobEffectCategory.HARMFUL, -3355444);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        AltitudeStressXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(level, entity);
        // The base method's answer decides whether the effect goes on. In the game it returns
        // true, and false would end the effect early.
        return super.applyEffectTick(level, entity, amplifier);
    }
}
