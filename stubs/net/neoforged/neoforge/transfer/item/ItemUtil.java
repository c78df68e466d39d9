// Stand-in for NeoForge's ItemUtil.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceView;

public class ItemUtil {
    // A copy of the slot's contents: changing it leaves the slot as it is.
    public static ItemStack getStack(ResourceView<ItemResource> handler, int index) {
        return handler.getResource(index).toStack(handler.getAmountAsInt(index));
    }
}
