/*
 * Registers seven items under the heartless_mountains namespace through a NeoForge deferred item
 * register. Each constant comes from register, which hands the item class's constructor to the
 * register along with a fresh Item.Properties supplier, so each item class sets its own stack size
 * or durability on the properties it receives. The DeferredItem holders resolve only once REGISTRY
 * has been attached to the mod event bus and registration has run; calling get() before then
 * fails.
 */
package net.mcreator.heartlessmountains.init;

import java.util.function.Function;

import net.mcreator.heartlessmountains.item.ColdSoupItem;
import net.mcreator.heartlessmountains.item.EmptyAirBottleItem;
import net.mcreator.heartlessmountains.item.EmptyAirBottleWithAmethystItem;
import net.mcreator.heartlessmountains.item.HotSoupItem;
import net.mcreator.heartlessmountains.item.OxygenBottleAboutToRunOutItem;
import net.mcreator.heartlessmountains.item.OxygenBottleItem;
import net.mcreator.heartlessmountains.item.PeakTotemItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HeartlessMountainsModItems {
    /**
     * This must stay above the item constants, because static fields initialize in textual order
     * and register reads REGISTRY.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("heartless_mountains");
    public static final DeferredItem<Item> EMPTY_AIR_BOTTLE = register("empty_air_bottle", EmptyAirBottleItem::new);
    public static final DeferredItem<Item> EMPTY_AIR_BOTTLE_WITH_AMETHYST = register("empty_air_bottle_with_amethyst", EmptyAirBottleWithAmethystItem::new);
    public static final DeferredItem<Item> OXYGEN_BOTTLE = register("oxygen_bottle", OxygenBottleItem::new);
    public static final DeferredItem<Item> OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT = register("oxygen_bottle_about_to_run_out", OxygenBottleAboutToRunOutItem::new);
    public static final DeferredItem<Item> COLD_SOUP = register("cold_soup", ColdSoupItem::new);
    public static final DeferredItem<Item> HOT_SOUP = register("hot_soup", HotSoupItem::new);
    public static final DeferredItem<Item> PEAK_TOTEM = register("peak_totem", PeakTotemItem::new);

    private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> factory) {
        return REGISTRY.registerItem(name, factory, Item.Properties::new);
    }
}
