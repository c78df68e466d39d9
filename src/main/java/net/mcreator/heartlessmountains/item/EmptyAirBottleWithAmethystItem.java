/*
 * Plain item that adds no behaviour beyond the properties passed in.
 */
package net.mcreator.heartlessmountains.item;

import net.minecraft.world.item.Item;

public class EmptyAirBottleWithAmethystItem extends Item {
    public EmptyAirBottleWithAmethystItem(Item.Properties properties) {
        super(properties);
    }
}
