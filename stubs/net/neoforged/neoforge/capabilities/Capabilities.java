// Stand-in for NeoForge's Capabilities: a player exposes its inventory through Item.ENTITY, a
// ResourceHandler<ItemResource>.
package net.neoforged.neoforge.capabilities;

import net.neoforged.neoforge.transfer.ResourceView;
import net.neoforged.neoforge.transfer.item.ItemResource;

public class Capabilities {
    public static class Item {
        public static final EntityCapability<ResourceView<ItemResource>, Void> ENTITY = new EntityCapability<>();
    }
}
