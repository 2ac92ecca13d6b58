// Stand-in for the game's type: takes each saved recipe under its id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public interface RecipeOutput {
    void accept(String id, JsonObject recipe);
}
