// Stand-in for Minecraft's DamageType, as its JSON gives it.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
