/*
 * Gives players the altitude stress effect on every post-player tick, with its strength set by the
 * player's height. Three disjoint height bands map to amplifier 0, 1 or 2 with rising durations.
 * The effect is skipped whenever index 8 of the entity's item capability holds either oxygen
 * bottle item. Because the effect is re-added every tick while the player stays in a band, its
 * duration keeps getting topped up and only runs down after the player leaves the band or holds a
 * bottle there.
 */
package net.mcreator.heartlessmountains.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartlessmountains.init.HeartlessMountainsModItems;
import net.mcreator.heartlessmountains.init.HeartlessMountainsModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.transfer.item.ItemUtil;

@EventBusSubscriber
public class AltitudeStressHuoDongKeTiaoJianProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity().getY(), event.getEntity());
    }

    public static void execute(double y, Entity entity) {
        execute(null, y, entity);
    }

    private static void execute(@Nullable Event event, double y, Entity entity) {
        if (entity == null)
            return;
        // Altitude stress applies unless an oxygen bottle is held in slot 8
        if ((y < 160 && y >= 125) && !BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString()
                .equals(BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get()).toString())
                && !BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString()
                .equals(BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE.get()).toString())) {
            // The band 125 ≤ y < 160 gives amplifier 0 for 800 ticks. The client-side check keeps
            // addEffect on the server, since player ticks also fire on the client.
            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                _entity.addEffect(new MobEffectInstance(HeartlessMountainsModMobEffects.ALTITUDE_STRESS, 800, 0));
        }
        // The bands do not overlap, so one call adds at most one effect. For example, y = 170 with
        // no bottle at index 8 lands here and gives amplifier 1 for 1200 ticks.
        if ((y < 200 && y >= 160) && !BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString()
                .equals(BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get()).toString())
                && !BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString()
                .equals(BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE.get()).toString())) {
            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                _entity.addEffect(new MobEffectInstance(HeartlessMountainsModMobEffects.ALTITUDE_STRESS, 1200, 1));
        }
        // The top band has no upper limit; below 125 no band matches and nothing is added.
        if ((y >= 200) && !BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString()
                .equals(BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get()).toString())
                && !BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString()
                .equals(BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE.get()).toString())) {
            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                _entity.addEffect(new MobEffectInstance(HeartlessMountainsModMobEffects.ALTITUDE_STRESS, 1800, 2));
        }
    }

    /**
     * Returns an empty stack when the entity or its item capability is missing. That stack's key
     * matches neither bottle, so stress still applies.
     */
    private static ItemStack getEntitySlot(Entity entity, int slot) {
        if (entity != null) {
            var resourceHandler = entity.getCapability(Capabilities.Item.ENTITY, null);
            if (resourceHandler != null)
                return ItemUtil.getStack(resourceHandler, slot);
        }
        return ItemStack.EMPTY;
    }
}
