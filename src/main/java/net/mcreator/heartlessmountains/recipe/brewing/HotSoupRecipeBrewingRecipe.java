/*
 * Adds one brewing-stand recipe: cold soup brewed with blaze powder yields hot soup. init
 * registers a single instance when brewing recipes are collected, and the stand then asks isInput,
 * isIngredient and getOutput.
 */
package net.mcreator.heartlessmountains.recipe.brewing;

import net.mcreator.heartlessmountains.init.HeartlessMountainsModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@EventBusSubscriber
public class HotSoupRecipeBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(RegisterBrewingRecipesEvent event) {
		event.getBuilder().addRecipe(new HotSoupRecipeBrewingRecipe());
	}

	@Override
	public boolean isInput(ItemStack input) {
		return Ingredient.of(HeartlessMountainsModItems.COLD_SOUP.get()).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.of(Items.BLAZE_POWDER).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Both checks are repeated here, and an empty stack means no brew. A match always gives
		// one hot soup.
		if (isInput(input) && isIngredient(ingredient)) {
			return new ItemStack(HeartlessMountainsModItems.HOT_SOUP.get());
		}
		return ItemStack.EMPTY;
	}
}
