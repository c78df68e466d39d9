// Stand-in for Minecraft's CompoundTag, holding the number values the procedures keep.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
    private final Map<String, Double> values = new TreeMap<>();

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDoubleOr(String key, double fallback) {
        return values.getOrDefault(key, fallback);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        // Prints Java map text such as {consumetimer=0.0}, not the game's SNBT.
        return values.toString();
    }
}
