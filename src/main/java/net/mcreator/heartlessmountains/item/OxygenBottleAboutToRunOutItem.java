/*
 * Item with no behavior of its own, limited to one per stack.
 */
package net.mcreator.heartlessmountains.item;

import net.minecraft.world.item.Item;

public class OxygenBottleAboutToRunOutItem extends Item {
    public OxygenBottleAboutToRunOutItem(Item.Properties properties) {
        super(properties.stacksTo(1));
    }
}
