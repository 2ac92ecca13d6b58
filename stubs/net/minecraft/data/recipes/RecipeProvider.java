// Stand-in for the game's base of the classes that build recipes.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.output = output;
    }

    public abstract void buildRecipes();

    /** The id's path: {@code minecraft:oak_log} gives {@code oak_log}. */
    protected static String getItemName(ItemLike item) {
        return item.id().substring(item.id().indexOf(':') + 1);
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    protected static Criterion has(ItemLike item) {
        return new Criterion(item);
    }
}
