/*
 * Applies the side effects of an active altitude stress effect to players in survival or adventure
 * mode, scaled by the effect's amplifier. Amplifier 0 gives weakness. Amplifier 1 adds slowness
 * and mining fatigue at the lowest level. Amplifier 2 raises all three by one level and deals one
 * point of custom damage on a countdown kept in the entity's persistent data. Every side effect
 * lasts only 60 ticks, so it stays active only while execute keeps being called and fades within
 * three seconds once calls stop. Players in creative or spectator mode, and non-player entities,
 * are left untouched.
 */
package net.mcreator.heartlessmountains.procedures;

import net.mcreator.heartlessmountains.init.HeartlessMountainsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class AltitudeStressXiaoGuoChiXuShiMeiKeFaShengProcedure {
    /**
     * world is used only to look up the damage type.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS) : false) {
            if ((entity instanceof Player _player ? _player.gameMode() == GameType.ADVENTURE : false)
                    || (entity instanceof Player _player ? _player.gameMode() == GameType.SURVIVAL : false)) {
                // Each tier check rereads the amplifier; the hasEffect guard keeps a null
                // getEffect result from being dereferenced.
                if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS).getAmplifier() : 0) == 0) {
                    // The two false flags make the effect non-ambient and hide its particles and
                    // icon.
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0, false, false));
                }
                if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS).getAmplifier() : 0) == 1) {
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 0, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 60, 0, false, false));
                }
                if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.ALTITUDE_STRESS).getAmplifier() : 0) == 2) {
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 1, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 60, 1, false, false));
                    if ((entity instanceof Player _player ? _player.gameMode() == GameType.SURVIVAL : false)
                            || (entity instanceof Player _player ? _player.gameMode() == GameType.ADVENTURE : false)) {
                        // Deal damage every 41 ticks
                        if (entity.getPersistentData().getDoubleOr("AltitudeStressDamageTimer", 0.0) <= 0) {
                            // The custom damage type is looked up by id, and holderOrThrow throws
                            // if no damage type with that id is registered. Damage lands only on
                            // the server.
                            if (entity.level() instanceof ServerLevel _serverLevel)
                                entity.hurtServer(_serverLevel,
                                        new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("heartless_mountains:altitude_stress_damage")))), 1);
                            // Trace: an absent key reads as 0, so the first call at amplifier 2
                            // hurts at once and sets 40. The next 40 calls count down to 0, and
                            // the 42nd call hurts again.
                            entity.getPersistentData().putDouble("AltitudeStressDamageTimer", 40);
                        } else {
                            // The countdown is never reset here when the effect weakens or ends,
                            // so a partly spent value carries over to the next time amplifier 2 is
                            // reached.
                            entity.getPersistentData().putDouble("AltitudeStressDamageTimer", (entity.getPersistentData().getDoubleOr("AltitudeStressDamageTimer", 0.0) - 1));
                        }
                    }
                }
            }
        }
    }
}
