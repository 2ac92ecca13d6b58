/*
 * Runs the stubbed data generation into a JUnit temporary folder, then parses the recipe JSON
 * files it wrote with Gson. Main must run first, and the helpers only read files under
 * data/zalnotor/recipe, so a different mod id in fabric.mod.json would make every lookup fail.
 */
package com.zalnotor.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModRecipeProviderTest {
    @TempDir
    Path folder;

    /**
     * Appends _stonecutting.json to the id, so oak_planks_from_oak_log reads
     * oak_planks_from_oak_log_stonecutting.json; a missing file throws NoSuchFileException.
     */
    private JsonObject recipe(String id) throws IOException {
        return read(folder.resolve("data/zalnotor/recipe/" + id + "_stonecutting.json"));
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static int count(JsonObject recipe) {
        return recipe.getAsJsonObject("result").get("count").getAsInt();
    }

    @Test
    void dataGenerationWritesEveryFamilysRecipesWithTheirAmountsAndCategories() throws Exception {
        Main.main(new String[] {folder.toString()});

        List<Path> files;
        try (Stream<Path> listed = Files.list(folder.resolve("data/zalnotor/recipe"))) {
            files = listed.toList();
        }
        // Files.list sees only direct entries, so this is the whole recipe count of 394; duplicate
        // ids would already have thrown inside Main.
        assertEquals(11 * 34 + 20, files.size());

        assertEquals(4, count(recipe("oak_planks_from_oak_log")));
        assertEquals(4, count(recipe("oak_planks_from_oak_wood")));
        assertEquals(8, count(recipe("stick_from_stripped_oak_wood")));
        assertEquals(4, count(recipe("bamboo_planks_from_bamboo_block")));

        JsonObject stick = recipe("stick_from_crimson_planks");
        assertEquals(2, count(stick));
        assertEquals("misc", stick.get("category").getAsString());
        assertEquals("redstone", recipe("oak_door_from_oak_log").get("category").getAsString());
        assertEquals("decorations", recipe("oak_fence_from_oak_wood").get("category").getAsString());

        JsonObject oakLog = recipe("oak_stairs_from_oak_log");
        assertEquals("minecraft:oak_log", oakLog.get("ingredient").getAsString());
        // The criterion key comes from getHasName: has_ plus the path of the item's id.
        assertEquals("minecraft:oak_log",
                oakLog.getAsJsonObject("criteria").getAsJsonObject("has_oak_log").get("item").getAsString());

        // The file path is the failure message; no written recipe may take a planks item in and
        // give a planks item out.
        for (Path file : files) {
            JsonObject recipe = read(file);
            assertFalse(recipe.get("ingredient").getAsString().endsWith("_planks")
                    && recipe.getAsJsonObject("result").get("id").getAsString().endsWith("_planks"), file.toString());
        }
    }
}
