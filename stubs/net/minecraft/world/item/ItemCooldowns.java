// Stand-in for Minecraft's ItemCooldowns: ticks left per item, counted down each player tick.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ticksLeft = new LinkedHashMap<>();

    public void addCooldown(ItemStack stack, int ticks) {
        // Cooldowns are keyed by item alone, unlike the game, which keys them by cooldown group.
        ticksLeft.put(stack.getItem(), ticks);
    }

    public boolean isOnCooldown(ItemStack stack) {
        return ticksLeft.containsKey(stack.getItem());
    }

    public Map<Item, Integer> getTicksLeft() {
        return ticksLeft;
    }

    public void tick() {
        ticksLeft.replaceAll((item, ticks) -> ticks - 1);
        ticksLeft.values().removeIf(ticks -> ticks <= 0);
    }
}
