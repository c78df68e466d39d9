/*
 * Item with 1200 durability points, which also limits it to one per stack.
 */
package net.mcreator.heartlessmountains.item;

import net.minecraft.world.item.Item;

public class OxygenBottleItem extends Item {
    public OxygenBottleItem(Item.Properties properties) {
        super(properties.durability(1200));
    }
}
