/*
 * Groups the ten blocks of one wood type that the recipe provider turns into stonecutting inputs
 * and outputs.
 */
package com.zalnotor.datagen;

import net.minecraft.world.level.ItemLike;

record WoodSet(
        ItemLike log,
        ItemLike wood,
        ItemLike strippedLog,
        ItemLike strippedWood,
        ItemLike plank,
        ItemLike stair,
        ItemLike slab,
        ItemLike button,
        ItemLike fence,
        ItemLike door
) {}
