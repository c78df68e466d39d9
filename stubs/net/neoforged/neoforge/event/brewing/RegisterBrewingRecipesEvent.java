// Stand-in for NeoForge's RegisterBrewingRecipesEvent: its builder keeps the recipes added to it.
package net.neoforged.neoforge.event.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

public class RegisterBrewingRecipesEvent extends Event {
    private final Builder builder = new Builder();

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        private final List<IBrewingRecipe> recipes = new ArrayList<>();

        public void addRecipe(IBrewingRecipe recipe) {
            recipes.add(recipe);
        }

        // What the first recipe that makes anything of the pair makes, or an empty stack.
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            for (IBrewingRecipe recipe : recipes) {
                ItemStack output = recipe.getOutput(input, ingredient);
                if (!output.isEmpty())
                    return output;
            }
            return ItemStack.EMPTY;
        }
    }
}
