// Stand-in for the game's data-generation launch under the Fabric API: finds the mod's
// fabric-datagen entrypoints in fabric.mod.json, lets them add providers, and runs those.
package net.minecraft.data;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;

public final class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String modId = mod.get("id").getAsString();
        // The output folder is the bare first argument here, unlike the game's data Main, which
        // reads it from an --output option.
        FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(Path.of(args[0]), modId));
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("fabric-datagen")) {
            ((DataGeneratorEntrypoint) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeDataGenerator(generator);
        }
        for (DataProvider provider : generator.getProviders()) {
            System.out.println(provider.getName() + ": " + provider.run() + " files");
        }
    }
}
