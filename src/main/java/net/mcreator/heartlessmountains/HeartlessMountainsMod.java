/*
 * Mod entry point. NeoForge constructs it with the mod event bus, and the constructor attaches the
 * item, mob effect and creative tab registries to that bus so that their entries get registered.
 */
package net.mcreator.heartlessmountains;

import net.mcreator.heartlessmountains.init.HeartlessMountainsModItems;
import net.mcreator.heartlessmountains.init.HeartlessMountainsModMobEffects;
import net.mcreator.heartlessmountains.init.HeartlessMountainsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("heartless_mountains")
public class HeartlessMountainsMod {
    public HeartlessMountainsMod(IEventBus modEventBus) {
        HeartlessMountainsModItems.REGISTRY.register(modEventBus);
        HeartlessMountainsModMobEffects.REGISTRY.register(modEventBus);
        HeartlessMountainsModTabs.REGISTRY.register(modEventBus);
    }
}
