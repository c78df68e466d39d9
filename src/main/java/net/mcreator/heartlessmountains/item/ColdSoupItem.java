/*
 * Plain item with no behaviour of its own. Brewing it with blaze powder gives hot soup.
 */
package net.mcreator.heartlessmountains.item;

import net.minecraft.world.item.Item;

public class ColdSoupItem extends Item {
    public ColdSoupItem(Item.Properties properties) {
        super(properties);
    }
}
