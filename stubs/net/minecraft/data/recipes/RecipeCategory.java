// Stand-in for the game's recipe book categories.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, REDSTONE, DECORATIONS, MISC
}
