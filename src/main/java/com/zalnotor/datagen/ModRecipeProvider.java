/*
 * Generates stonecutting recipes that let each of twelve wood types be cut into its own planks,
 * stairs, slabs, buttons, fences, doors and sticks. Fabric builds the provider with a future of
 * the registries, then calls createRecipeProvider with the resolved lookup, and the returned
 * RecipeProvider's buildRecipes walks a fixed list of WoodSet records. For each set it first emits
 * seven recipes per distinct log-type input, then six recipes that take the planks as input. Every
 * recipe is saved to the shared RecipeOutput under an id built from item names, so duplicate
 * inputs are collapsed before looping to keep each id saved once.
 */
package com.zalnotor.datagen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds no state of its own beyond the superclass. Everything it emits is decided inside
 * buildRecipes, so supporting another wood type means adding one WoodSet entry to the list there.
 */
public class ModRecipeProvider extends FabricRecipeProvider {

    /**
     * The signature fits the constructor reference passed to Pack.addProvider. The registries
     * future is only handed to the superclass, which supplies the resolved lookup to
     * createRecipeProvider.
     */
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Receives the resolved registry lookup and the output sink. The anonymous subclass passes
     * both to the RecipeProvider constructor, and buildRecipes later writes through this.output,
     * the field that constructor sets.
     */
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        // An anonymous subclass lets buildRecipes call the inherited helpers has, getHasName and
        // getItemName and reach the output field directly.
        return new RecipeProvider(registries, output) {
            @Override
            public void buildRecipes() {
                // Each WoodSet lists log, wood, stripped log, stripped wood, then planks, stairs,
                // slab, button, fence and door, matching the record's component order. Swapping
                // two arguments would attach recipes to the wrong block without any error. Bamboo
                // has no separate wood block, so its block and stripped block fill both the log
                // and wood slots.
                List<WoodSet> woodTypes = List.of(
                        new WoodSet(
                                Blocks.OAK_LOG,
                                Blocks.OAK_WOOD,
                                Blocks.STRIPPED_OAK_LOG,
                                Blocks.STRIPPED_OAK_WOOD,
                                Blocks.OAK_PLANKS,
                                Blocks.OAK_STAIRS,
                                Blocks.OAK_SLAB,
                                Blocks.OAK_BUTTON,
                                Blocks.OAK_FENCE,
                                Blocks.OAK_DOOR
                        ),
                        new WoodSet(
                                Blocks.SPRUCE_LOG,
                                Blocks.SPRUCE_WOOD,
                                Blocks.STRIPPED_SPRUCE_LOG,
                                Blocks.STRIPPED_SPRUCE_WOOD,
                                Blocks.SPRUCE_PLANKS,
                                Blocks.SPRUCE_STAIRS,
                                Blocks.SPRUCE_SLAB,
                                Blocks.SPRUCE_BUTTON,
                                Blocks.SPRUCE_FENCE,
                                Blocks.SPRUCE_DOOR
                        ),
                        new WoodSet(
                                Blocks.BIRCH_LOG,
                                Blocks.BIRCH_WOOD,
                                Blocks.STRIPPED_BIRCH_LOG,
                                Blocks.STRIPPED_BIRCH_WOOD,
                                Blocks.BIRCH_PLANKS,
                                Blocks.BIRCH_STAIRS,
                                Blocks.BIRCH_SLAB,
                                Blocks.BIRCH_BUTTON,
                                Blocks.BIRCH_FENCE,
                                Blocks.BIRCH_DOOR
                        ),
                        new WoodSet(
                                Blocks.JUNGLE_LOG,
                                Blocks.JUNGLE_WOOD,
                                Blocks.STRIPPED_JUNGLE_LOG,
                                Blocks.STRIPPED_JUNGLE_WOOD,
                                Blocks.JUNGLE_PLANKS,
                                Blocks.JUNGLE_STAIRS,
                                Blocks.JUNGLE_SLAB,
                                Blocks.JUNGLE_BUTTON,
                                Blocks.JUNGLE_FENCE,
                                Blocks.JUNGLE_DOOR
                        ),
                        new WoodSet(
                                Blocks.ACACIA_LOG,
                                Blocks.ACACIA_WOOD,
                                Blocks.STRIPPED_ACACIA_LOG,
                                Blocks.STRIPPED_ACACIA_WOOD,
                                Blocks.ACACIA_PLANKS,
                                Blocks.ACACIA_STAIRS,
                                Blocks.ACACIA_SLAB,
                                Blocks.ACACIA_BUTTON,
                                Blocks.ACACIA_FENCE,
                                Blocks.ACACIA_DOOR
                        ),
                        new WoodSet(
                                Blocks.DARK_OAK_LOG,
                                Blocks.DARK_OAK_WOOD,
                                Blocks.STRIPPED_DARK_OAK_LOG,
                                Blocks.STRIPPED_DARK_OAK_WOOD,
                                Blocks.DARK_OAK_PLANKS,
                                Blocks.DARK_OAK_STAIRS,
                                Blocks.DARK_OAK_SLAB,
                                Blocks.DARK_OAK_BUTTON,
                                Blocks.DARK_OAK_FENCE,
                                Blocks.DARK_OAK_DOOR
                        ),
                        new WoodSet(
                                Blocks.MANGROVE_LOG,
                                Blocks.MANGROVE_WOOD,
                                Blocks.STRIPPED_MANGROVE_LOG,
                                Blocks.STRIPPED_MANGROVE_WOOD,
                                Blocks.MANGROVE_PLANKS,
                                Blocks.MANGROVE_STAIRS,
                                Blocks.MANGROVE_SLAB,
                                Blocks.MANGROVE_BUTTON,
                                Blocks.MANGROVE_FENCE,
                                Blocks.MANGROVE_DOOR
                        ),
                        new WoodSet(
                                Blocks.CHERRY_LOG,
                                Blocks.CHERRY_WOOD,
                                Blocks.STRIPPED_CHERRY_LOG,
                                Blocks.STRIPPED_CHERRY_WOOD,
                                Blocks.CHERRY_PLANKS,
                                Blocks.CHERRY_STAIRS,
                                Blocks.CHERRY_SLAB,
                                Blocks.CHERRY_BUTTON,
                                Blocks.CHERRY_FENCE,
                                Blocks.CHERRY_DOOR
                        ),
                        new WoodSet(
                                Blocks.PALE_OAK_LOG,
                                Blocks.PALE_OAK_WOOD,
                                Blocks.STRIPPED_PALE_OAK_LOG,
                                Blocks.STRIPPED_PALE_OAK_WOOD,
                                Blocks.PALE_OAK_PLANKS,
                                Blocks.PALE_OAK_STAIRS,
                                Blocks.PALE_OAK_SLAB,
                                Blocks.PALE_OAK_BUTTON,
                                Blocks.PALE_OAK_FENCE,
                                Blocks.PALE_OAK_DOOR
                        ),
                        new WoodSet(
                                Blocks.CRIMSON_STEM,
                                Blocks.CRIMSON_HYPHAE,
                                Blocks.STRIPPED_CRIMSON_STEM,
                                Blocks.STRIPPED_CRIMSON_HYPHAE,
                                Blocks.CRIMSON_PLANKS,
                                Blocks.CRIMSON_STAIRS,
                                Blocks.CRIMSON_SLAB,
                                Blocks.CRIMSON_BUTTON,
                                Blocks.CRIMSON_FENCE,
                                Blocks.CRIMSON_DOOR
                        ),
                        new WoodSet(
                                Blocks.WARPED_STEM,
                                Blocks.WARPED_HYPHAE,
                                Blocks.STRIPPED_WARPED_STEM,
                                Blocks.STRIPPED_WARPED_HYPHAE,
                                Blocks.WARPED_PLANKS,
                                Blocks.WARPED_STAIRS,
                                Blocks.WARPED_SLAB,
                                Blocks.WARPED_BUTTON,
                                Blocks.WARPED_FENCE,
                                Blocks.WARPED_DOOR
                        ),
                        new WoodSet(
                                Blocks.BAMBOO_BLOCK,
                                Blocks.BAMBOO_BLOCK,
                                Blocks.STRIPPED_BAMBOO_BLOCK,
                                Blocks.STRIPPED_BAMBOO_BLOCK,
                                Blocks.BAMBOO_PLANKS,
                                Blocks.BAMBOO_STAIRS,
                                Blocks.BAMBOO_SLAB,
                                Blocks.BAMBOO_BUTTON,
                                Blocks.BAMBOO_FENCE,
                                Blocks.BAMBOO_DOOR
                        )
                );

                // Each set emits seven recipes for each distinct log-type input plus six from
                // planks. That is 4 × 7 + 6 = 34 for most sets and 2 × 7 + 6 = 20 for bamboo, 394
                // across the twelve sets.
                for (WoodSet wood : woodTypes) {
                    // Wood blocks yield the same as logs, since four logs craft into only three
                    // wood; putIfAbsent keeps one entry when log and wood are the same block
                    // (bamboo).
                    Map<ItemLike, Integer> inputMultipliers = new HashMap<>();
                    // Every multiplier here is 1, so inside the loop 4 * mult is 4 and 8 * mult is
                    // 8. Changing a value here rescales all seven recipes for that input at once.
                    inputMultipliers.putIfAbsent(wood.log(), 1);
                    inputMultipliers.putIfAbsent(wood.strippedLog(), 1);
                    inputMultipliers.putIfAbsent(wood.wood(), 1);
                    inputMultipliers.putIfAbsent(wood.strippedWood(), 1);

                    // HashMap iteration order is not fixed, so the order in which inputs are
                    // processed may vary. Nothing below depends on that order because each input
                    // produces its own distinct ids.
                    for (var entry : inputMultipliers.entrySet()) {
                        ItemLike input = entry.getKey();
                        int mult = entry.getValue();

                        // Amounts scale by the input's multiplier. A log or a wood block gives 4
                        // planks, and one input gives as many stairs, buttons, fences or doors as
                        // it gives planks.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.BUILDING_BLOCKS, wood.plank(), 4 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, getItemName(wood.plank()) + "_from_" + getItemName(input) + "_stonecutting");

                        // Ids follow <output>_from_<input>_stonecutting, so oak_log gives
                        // oak_stairs_from_oak_log_stonecutting. The input name in the id keeps the
                        // recipes from the four log-type inputs of one set apart.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.BUILDING_BLOCKS, wood.stair(), 4 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, getItemName(wood.stair()) + "_from_" + getItemName(input) + "_stonecutting");

                        // Slabs and sticks come at two per plank, so 8 per log or wood block.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.BUILDING_BLOCKS, wood.slab(), 8 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, getItemName(wood.slab()) + "_from_" + getItemName(input) + "_stonecutting");

                        // Buttons and doors are filed under the REDSTONE category, fences under
                        // DECORATIONS and sticks under MISC. The category does not change the
                        // yield.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.REDSTONE, wood.button(), 4 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, getItemName(wood.button()) + "_from_" + getItemName(input) + "_stonecutting");

                        // unlockedBy names the criterion has_<input> and fires when the player has
                        // that input, so each recipe unlocks from its own ingredient rather than
                        // from the planks.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.DECORATIONS, wood.fence(), 4 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, getItemName(wood.fence()) + "_from_" + getItemName(input) + "_stonecutting");

                        // Doors use the same 4 * mult yield, so with mult 1 a birch log gives 4
                        // birch doors.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.REDSTONE, wood.door(), 4 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, getItemName(wood.door()) + "_from_" + getItemName(input) + "_stonecutting");

                        // Sticks share Items.STICK as the output for every wood type, so the id
                        // prefix is hard-coded as stick_ and only the input name separates the
                        // ids. For example, stick_from_spruce_log_stonecutting and
                        // stick_from_birch_log_stonecutting.
                        SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), RecipeCategory.MISC, Items.STICK, 8 * mult)
                                .unlockedBy(getHasName(input), has(input))
                                .save(this.output, "stick_from_" + getItemName(input) + "_stonecutting");
                    }

                    // The plank recipes sit outside the inner loop so each set saves them once.
                    // Inside the loop they would repeat per input and save the same id up to four
                    // times. Their yields are the per-plank base that the log amounts above scale
                    // from: 1 stair, 2 slabs, 1 button, 1 fence, 1 door and 2 sticks.
                    SingleItemRecipeBuilder.stonecutting(Ingredient.of(wood.plank()), RecipeCategory.BUILDING_BLOCKS, wood.stair(), 1)
                            .unlockedBy(getHasName(wood.plank()), has(wood.plank()))
                            .save(this.output, getItemName(wood.stair()) + "_from_" + getItemName(wood.plank()) + "_stonecutting");

                    // Two slabs per plank. With 4 planks per log this matches the 8 slabs cut
                    // straight from a log.
                    SingleItemRecipeBuilder.stonecutting(Ingredient.of(wood.plank()), RecipeCategory.BUILDING_BLOCKS, wood.slab(), 2)
                            .unlockedBy(getHasName(wood.plank()), has(wood.plank()))
                            .save(this.output, getItemName(wood.slab()) + "_from_" + getItemName(wood.plank()) + "_stonecutting");

                    // One button per plank, which matches the 4 per log above.
                    SingleItemRecipeBuilder.stonecutting(Ingredient.of(wood.plank()), RecipeCategory.REDSTONE, wood.button(), 1)
                            .unlockedBy(getHasName(wood.plank()), has(wood.plank()))
                            .save(this.output, getItemName(wood.button()) + "_from_" + getItemName(wood.plank()) + "_stonecutting");

                    // These plank recipes unlock on has_<planks>, the planks' own criterion,
                    // independent of whether the player has ever held a log.
                    SingleItemRecipeBuilder.stonecutting(Ingredient.of(wood.plank()), RecipeCategory.DECORATIONS, wood.fence(), 1)
                            .unlockedBy(getHasName(wood.plank()), has(wood.plank()))
                            .save(this.output, getItemName(wood.fence()) + "_from_" + getItemName(wood.plank()) + "_stonecutting");

                    // One door per plank. Its id, such as oak_door_from_oak_planks_stonecutting,
                    // differs from the log-based door ids only in the input name.
                    SingleItemRecipeBuilder.stonecutting(Ingredient.of(wood.plank()), RecipeCategory.REDSTONE, wood.door(), 1)
                            .unlockedBy(getHasName(wood.plank()), has(wood.plank()))
                            .save(this.output, getItemName(wood.door()) + "_from_" + getItemName(wood.plank()) + "_stonecutting");

                    // Two sticks per plank. The id, such as stick_from_oak_planks_stonecutting,
                    // stays distinct across sets because each set's planks differ.
                    SingleItemRecipeBuilder.stonecutting(Ingredient.of(wood.plank()), RecipeCategory.MISC, Items.STICK, 2)
                            .unlockedBy(getHasName(wood.plank()), has(wood.plank()))
                            .save(this.output, "stick_from_" + getItemName(wood.plank()) + "_stonecutting");
                }
            }
        };
    }


    /**
     * Name the data generator reports for this provider, for example in its log output while
     * generating.
     */
    @Override
    public String getName() {
        return "Woodcutter Recipes";
    }
}
