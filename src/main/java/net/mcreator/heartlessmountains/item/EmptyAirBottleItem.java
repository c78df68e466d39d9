/*
 * Plain item whose only change from the defaults is a stack limit of one.
 */
package net.mcreator.heartlessmountains.item;

import net.minecraft.world.item.Item;

public class EmptyAirBottleItem extends Item {
    public EmptyAirBottleItem(Item.Properties properties) {
        super(properties.stacksTo(1));
    }
}
