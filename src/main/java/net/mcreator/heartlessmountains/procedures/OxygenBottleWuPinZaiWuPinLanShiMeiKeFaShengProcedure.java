/*
 * Runs the first stage of the oxygen bottle's wear: each player post-tick where slot 8 holds the
 * full oxygen bottle adds one to "consumetimer" in the player's persistent data. At 20400 the
 * counter goes back to 0, the slot shrinks by one, and setStackInSlot overwrites the slot with a
 * single nearly empty bottle. That bottle is then counted on its own "consumetimer2" key. Both
 * stages read the same slot, so the separate keys keep one stage's progress from feeding the
 * other.
 */
package net.mcreator.heartlessmountains.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartlessmountains.init.HeartlessMountainsModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

@EventBusSubscriber
public class OxygenBottleWuPinZaiWuPinLanShiMeiKeFaShengProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// count ticks while the bottle sits in slot 8
		if (BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE.get()).toString().equals(BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString())) {
			entity.getPersistentData().putDouble("consumetimer", entity.getPersistentData().getDoubleOr("consumetimer", 0) + 1);
		}
		// 20400 ticks is 17 minutes at 20 ticks a second. Because the counter is never cleared
		// when the bottle is moved out, ticks counted across several stays in the slot add up.
		if (entity.getPersistentData().getDoubleOr("consumetimer", 0) >= 20400) {
			entity.getPersistentData().putDouble("consumetimer", 0);
			getEntitySlot(entity, 8).shrink(1);
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> resourceHandler) {
				setStackInSlot(resourceHandler, 8, ItemResource.of(new ItemStack(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get())), 1);
			}
		}
	}

	private static ItemStack getEntitySlot(Entity entity, int slot) {
		if (entity != null) {
			ResourceHandler<ItemResource> resourceHandler = entity.getCapability(Capabilities.Item.ENTITY, null);
			if (resourceHandler != null) {
				return ItemUtil.getStack(resourceHandler, slot);
			}
		}
		// An entity without the item capability reads as an empty stack, whose item never matches
		// the bottle, so the counter stays where it is.
		return ItemStack.EMPTY;
	}

	// replaces the slot's contents with the given resource in one transaction
	private static void setStackInSlot(ResourceHandler<ItemResource> handler, int index, ItemResource resource, int amount) {
		try (Transaction tx = Transaction.openRoot()) {
			if (!handler.getResource(index).isEmpty()) {
				handler.extract(index, handler.getResource(index), handler.getAmountAsInt(index), tx);
			}
			if (!resource.isEmpty() && amount > 0) {
				handler.insert(index, resource, amount, tx);
			}
			tx.commit();
		}
	}
}
