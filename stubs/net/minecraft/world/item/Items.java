// Stand-in for the game's item registry: the items that ModRecipeProvider names.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public enum Items implements ItemLike {
    STICK
}
