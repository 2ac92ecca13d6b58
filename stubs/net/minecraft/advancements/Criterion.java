// Stand-in for the game's unlock criterion: met once the player has the item.
package net.minecraft.advancements;

import net.minecraft.world.level.ItemLike;

public record Criterion(ItemLike item) {
}
