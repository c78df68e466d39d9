/*
 * Turns the nearly empty oxygen bottle into an empty air bottle once it has spent 3600 player
 * ticks in inventory slot 8. On every post-tick of each player, execute compares the item in slot
 * 8 with that bottle and adds one to the "consumetimer2" counter in the entity's persistent data
 * when they match. When the counter reaches 3600, execute resets it, shrinks the slot and rewrites
 * it through setStackInSlot. The counter is not cleared when the bottle leaves the slot, so
 * earlier progress carries over to the next time it is placed there.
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
public class OxygenBottleAboutToRunOutWuPinZaiWuPinLanShiMeiKeFaShengProcedure {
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
		if (BuiltInRegistries.ITEM.getKey(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get()).toString()
				.equals(BuiltInRegistries.ITEM.getKey(getEntitySlot(entity, 8).getItem()).toString())) {
			// getDoubleOr yields 0 when the key is missing, so the first matching tick stores 1.
			// At 20 ticks a second, 3600 is three minutes of holding the bottle.
			entity.getPersistentData().putDouble("consumetimer2", entity.getPersistentData().getDoubleOr("consumetimer2", 0) + 1);
		}
		if (entity.getPersistentData().getDoubleOr("consumetimer2", 0) >= 3600) {
			entity.getPersistentData().putDouble("consumetimer2", 0);
			getEntitySlot(entity, 8).shrink(1);
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> resourceHandler) {
				setStackInSlot(resourceHandler, 8, ItemResource.of(new ItemStack(HeartlessMountainsModItems.EMPTY_AIR_BOTTLE.get())), 1);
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
		return ItemStack.EMPTY;
	}

	// replaces the slot's contents with the given resource in one transaction
	private static void setStackInSlot(ResourceHandler<ItemResource> handler, int index, ItemResource resource, int amount) {
		try (Transaction tx = Transaction.openRoot()) {
			if (!handler.getResource(index).isEmpty()) {
				// The full current amount is removed first so that the insert below lands in an
				// empty slot instead of stacking onto whatever was there.
				handler.extract(index, handler.getResource(index), handler.getAmountAsInt(index), tx);
			}
			if (!resource.isEmpty() && amount > 0) {
				handler.insert(index, resource, amount, tx);
			}
			tx.commit();
		}
	}
}
