/*
 * Drives the hypothermia effect on every post-player tick for players in survival or adventure
 * mode. It raises the amplifier over time, applies tiered side effects and deals periodic damage
 * at the top tier. Two counters in the entity's persistent data carry state between ticks:
 * hypothermiaworsetimer for escalation and hypothermiadamagetimer for damage. Both counters, and
 * the frozen-tick counter, are cleared whenever the effect is missing or the game mode does not
 * qualify. Effect and damage changes run only on the server, while the counters and frozen ticks
 * are written on whichever side runs the handler.
 */
package net.mcreator.heartlessmountains.procedures;

import javax.annotation.Nullable;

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
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class HypothermiaXiaoGuoChiXuShiMeiKeFaShengProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity().level(), event.getEntity());
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA) : false)
                && ((entity instanceof Player _player ? _player.gameMode() == GameType.ADVENTURE : false)
                || (entity instanceof Player _player ? _player.gameMode() == GameType.SURVIVAL : false))) {
            // Escalation needs at least 2400 counted ticks and an amplifier below 2, so it stops
            // once the amplifier reaches 2.
            if (entity.getPersistentData().getDoubleOr("hypothermiaworsetimer", 0.0) >= 2400
                    && !(((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getAmplifier() : 0) >= 2)) {
                // Escalation also needs more than 1460 ticks remaining, meaning a 1500-tick
                // instance has lost fewer than 40 ticks, so it only happens while the effect keeps
                // being refreshed. If this check fails, the counter is not reset and keeps
                // climbing past 2400.
                if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getDuration() : 0) > 1460) {
                    // Replaces the effect with one that is one level higher, lasts 1500 ticks and
                    // is hidden like the other effects; the escalation count then restarts.
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(HeartlessMountainsModMobEffects.HYPOTHERMIA, 1500,
                                ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getAmplifier() : 0) + 1, false,
                                false));
                    entity.getPersistentData().putDouble("hypothermiaworsetimer", 0);
                }
            }
            // This runs after the possible reset, so the counter reads 1 on the tick that
            // escalated.
            entity.getPersistentData().putDouble("hypothermiaworsetimer", (entity.getPersistentData().getDoubleOr("hypothermiaworsetimer", 0.0) + 1));
            if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getAmplifier() : 0) == 0
                    && entity.getPersistentData().getDoubleOr("hypothermiaworsetimer", 0.0) > 1800
                    && ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getDuration() : 0) > 1300) {
                entity.setTicksFrozen(25);
            }
            if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getAmplifier() : 0) == 1) {
                // The higher tiers clear the frozen ticks and apply status effects instead. On the
                // server, the amplifier read here already reflects any escalation made earlier in
                // the same call.
                entity.setTicksFrozen(0);
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 0, false, false));
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0, false, false));
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 60, 0, false, false));
            }
            // The check is >= 2, so it also covers any amplifier above 2.
            if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA)) ? _livEnt.getEffect(HeartlessMountainsModMobEffects.HYPOTHERMIA).getAmplifier() : 0) >= 2) {
                entity.setTicksFrozen(0);
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1, false, false));
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 1, false, false));
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 60, 1, false, false));
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false));
                // Warmth prevents the damage, but the timer keeps counting
                if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HeartlessMountainsModMobEffects.WARMTH))
                        && entity.getPersistentData().getDoubleOr("hypothermiadamagetimer", 0.0) >= 1200) {
                    if (entity.level() instanceof ServerLevel _serverLevel)
                        entity.hurtServer(_serverLevel,
                                new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("heartless_mountains:hypothermia_damage")))), 4);
                    // Setting 1180 rather than 0 makes repeat hits come sooner. Starting from 0,
                    // the first hit comes on the 1201st call at this tier; after that, 20
                    // increments bring the counter back to 1200 and the next hit lands 21 calls
                    // later.
                    entity.getPersistentData().putDouble("hypothermiadamagetimer", 1180);
                } else {
                    // While warmth is active this branch runs even past 1200, so damage lands on
                    // the first call after warmth ends.
                    entity.getPersistentData().putDouble("hypothermiadamagetimer", (entity.getPersistentData().getDoubleOr("hypothermiadamagetimer", 0.0) + 1));
                }
            }
        } else {
            // Clearing both counters means a fresh hypothermia effect starts its escalation and
            // damage counts from zero.
            entity.getPersistentData().putDouble("hypothermiaworsetimer", 0);
            entity.getPersistentData().putDouble("hypothermiadamagetimer", 0);
            entity.setTicksFrozen(0);
        }
    }
}
