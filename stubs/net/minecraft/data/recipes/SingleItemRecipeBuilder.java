// Stand-in for the game's builder of one-input, one-output recipes, written as recipe JSON.
package net.minecraft.data.recipes;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder {
    private final JsonObject recipe = new JsonObject();
    private final JsonObject criteria = new JsonObject();

    private SingleItemRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        recipe.addProperty("type", type);
        recipe.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        recipe.addProperty("ingredient", ingredient.item().id());
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", result.id());
        resultJson.addProperty("count", count);
        recipe.add("result", resultJson);
        recipe.add("criteria", criteria);
    }

    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder("minecraft:stonecutting", ingredient, category, result, count);
    }

    public SingleItemRecipeBuilder unlockedBy(String name, Criterion criterion) {
        JsonObject condition = new JsonObject();
        condition.addProperty("item", criterion.item().id());
        criteria.add(name, condition);
        return this;
    }

    /**
     * Saves even when unlockedBy was never called, unlike the game's builder, which throws when a
     * recipe has no criteria.
     */
    public void save(RecipeOutput output, String id) {
        output.accept(id, recipe);
    }
}
