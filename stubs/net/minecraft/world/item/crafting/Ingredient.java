// Stand-in for the game's type: a recipe input of one item.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public record Ingredient(ItemLike item) {
    public static Ingredient of(ItemLike item) {
        return new Ingredient(item);
    }
}
