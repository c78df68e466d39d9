/*
 * Item that is used over time like food. A use starts the hold, and when the hold completes the
 * base finish runs, then a procedure acts on the user and the resulting stack.
 */
package net.mcreator.heartlessmountains.item;

import net.mcreator.heartlessmountains.procedures.PeakTotemWanJiaWanChengShiYongWuPinShiProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PeakTotemItem extends Item {
    public PeakTotemItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
        // As long as eating takes.
        return 32;
    }

    @Override
    public InteractionResult use(Level world, Player entity, InteractionHand hand) {
        // Starts holding the item, and CONSUME reports the use as taken. The game then counts use
        // ticks up to getUseDuration and calls finishUsingItem.
        entity.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
        // The base finish runs first, so the procedure sees the stack that finish leaves behind,
        // and that same stack is what goes back into the hand.
        ItemStack retval = super.finishUsingItem(itemstack, world, entity);
        PeakTotemWanJiaWanChengShiYongWuPinShiProcedure.execute(entity, retval);
        return retval;
    }
}
