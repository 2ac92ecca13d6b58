// Stand-in for the Fabric API: runs a mod's RecipeProvider and writes each recipe as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

/**
 * Gathers each recipe the provider saves, throwing on a repeated id, then writes them as
 * pretty-printed JSON files and returns their count; this stub blocks and writes directly, unlike
 * Fabric, whose run returns a future.
 */
public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

    @Override
    public int run() throws IOException {
        Map<String, JsonObject> recipes = new LinkedHashMap<>();
        RecipeOutput collector = (id, recipe) -> {
            if (recipes.putIfAbsent(id, recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        };
        createRecipeProvider(registriesFuture.join(), collector).buildRecipes();

        Path folder = output.outputFolder().resolve("data").resolve(output.modId()).resolve("recipe");
        Files.createDirectories(folder);
        var gson = new GsonBuilder().setPrettyPrinting().create();
        for (var recipe : recipes.entrySet()) {
            Files.writeString(folder.resolve(recipe.getKey() + ".json"), gson.toJson(recipe.getValue()));
        }
        return recipes.size();
    }
}
