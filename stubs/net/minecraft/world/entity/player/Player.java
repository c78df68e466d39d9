// Stand-in for Minecraft's Player: game mode, a 36-slot inventory (0-8 the hotbar), item use and
// cooldowns; its tick posts PlayerTickEvent.Post after the effects have ticked.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class Player extends LivingEntity {
    private final ItemStack[] items = new ItemStack[36];
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private GameType gameMode = GameType.SURVIVAL;
    private int selected;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    private final ResourceHandler<ItemResource> inventory = new ResourceHandler<>() {
        @Override
        public ItemResource getResource(int index) {
            return ItemResource.of(items[index]);
        }

        @Override
        public int getAmountAsInt(int index) {
            return items[index].getCount();
        }

        @Override
        public int insert(int index, ItemResource resource, int amount, Transaction transaction) {
            ItemStack old = items[index];
            if (!old.isEmpty() && !resource.equals(ItemResource.of(old)))
                return 0;
            int inserted = Math.min(amount, resource.item().getDefaultMaxStackSize() - old.getCount());
            items[index] = resource.toStack(old.getCount() + inserted);
            transaction.onRollback(() -> items[index] = old);
            return inserted;
        }

        @Override
        public int extract(int index, ItemResource resource, int amount, Transaction transaction) {
            ItemStack old = items[index];
            if (old.isEmpty() || !resource.equals(ItemResource.of(old)))
                return 0;
            int extracted = Math.min(amount, old.getCount());
            items[index] = resource.toStack(old.getCount() - extracted);
            transaction.onRollback(() -> items[index] = old);
            return extracted;
        }
    };

    public Player(Level level) {
        super(level);
        Arrays.fill(items, ItemStack.EMPTY);
        setY(64);
    }

    public GameType gameMode() {
        return gameMode;
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public void setSelectedSlot(int slot) {
        selected = slot;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        // The off hand always gives an empty stack here, unlike the game, which returns the
        // off-hand slot.
        return hand == InteractionHand.MAIN_HAND ? items[selected] : ItemStack.EMPTY;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public void startUsingItem(InteractionHand hand) {
        // Unlike the game, an empty hand or a use already under way does not stop a new use from
        // starting.
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends B, B, C> T getCapability(EntityCapability<B, C> capability, C context) {
        return capability == Capabilities.Item.ENTITY ? (T) inventory : super.getCapability(capability, context);
    }

    @Override
    public void tick() {
        super.tick();
        // The use finishes once its duration has passed; the result takes the used stack's place.
        if (useItemRemaining > 0 && --useItemRemaining == 0) {
            ItemStack result = useItem.getItem().finishUsingItem(useItem, level(), this);
            // Unlike the game, which stops the use once the hand holds another item, the use still
            // finishes here, and its result is just not placed.
            if (items[selected] == useItem)
                items[selected] = result;
            useItem = ItemStack.EMPTY;
        }
        cooldowns.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
