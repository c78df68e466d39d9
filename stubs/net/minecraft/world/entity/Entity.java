// Stand-in for Minecraft's Entity: its level, height, frozen ticks and persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.EntityCapability;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double y;
    private int ticksFrozen;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    public void setTicksFrozen(int ticksFrozen) {
        this.ticksFrozen = ticksFrozen;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    // The caller may ask for a subtype of what the capability is typed with, as the procedures ask
    // for a ResourceHandler<ItemResource>.
    public <T extends B, B, C> T getCapability(EntityCapability<B, C> capability, C context) {
        return null;
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    public void tick() {
    }
}
