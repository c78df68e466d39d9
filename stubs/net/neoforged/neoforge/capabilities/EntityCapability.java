// Stand-in for NeoForge's EntityCapability: a key for something an entity exposes.
package net.neoforged.neoforge.capabilities;

public final class EntityCapability<T, C> {
}
