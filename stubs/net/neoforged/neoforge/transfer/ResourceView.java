// Not NeoForge's: the stand-in's read-only side of ResourceHandler. The item capability is typed
// with it so that the mod's "instanceof ResourceHandler<ItemResource>" patterns, which Java 21
// accepts, also compile on Java 17, which refuses a pattern that cannot fail.
package net.neoforged.neoforge.transfer;

public interface ResourceView<T> {
    T getResource(int index);

    int getAmountAsInt(int index);
}
