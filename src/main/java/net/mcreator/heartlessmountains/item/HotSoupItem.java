/*
 * Plain item with no behaviour of its own, made by brewing cold soup.
 */
package net.mcreator.heartlessmountains.item;

import net.minecraft.world.item.Item;

public class HotSoupItem extends Item {
    public HotSoupItem(Item.Properties properties) {
        super(properties);
    }
}
