// Stand-in for Minecraft's LevelAccessor: what the procedures ask of the world.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public interface LevelAccessor {
    <T> Holder<T> holderOrThrow(ResourceKey<T> key);
}
