/*
 * Registers one creative tab that lists every mod item. The icon and the contents are lambdas, so
 * the HeartlessMountainsModItems holders are read only when the game builds the tab, after item
 * registration.
 */
package net.mcreator.heartlessmountains.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HeartlessMountainsModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "heartless_mountains");
    /**
     * Entries appear in the tab in the order they are accepted below. The title is a translation
     * key resolved through the language files.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HEARTLESS_MOUNTAINS = REGISTRY.register("heartless_mountains", () -> CreativeModeTab.builder().title(Component.translatable("item_group.heartless_mountains.heartless_mountains")).icon(() -> new ItemStack(HeartlessMountainsModItems.OXYGEN_BOTTLE.get())).displayItems((parameters, tabData) -> {
        tabData.accept(HeartlessMountainsModItems.EMPTY_AIR_BOTTLE.get());
        tabData.accept(HeartlessMountainsModItems.EMPTY_AIR_BOTTLE_WITH_AMETHYST.get());
        tabData.accept(HeartlessMountainsModItems.OXYGEN_BOTTLE.get());
        tabData.accept(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get());
        tabData.accept(HeartlessMountainsModItems.COLD_SOUP.get());
        tabData.accept(HeartlessMountainsModItems.HOT_SOUP.get());
        tabData.accept(HeartlessMountainsModItems.PEAK_TOTEM.get());
    }).build());
}
