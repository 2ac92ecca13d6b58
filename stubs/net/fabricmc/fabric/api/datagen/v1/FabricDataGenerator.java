// Stand-in for the Fabric API: collects the providers that a mod's packs add.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    /**
     * The registry lookup here is an empty provider, already complete, unlike the Fabric API,
     * where it carries the game's registries.
     */
    private final CompletableFuture<HolderLookup.Provider> registriesFuture =
            CompletableFuture.completedFuture(new HolderLookup.Provider() {});
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(FabricPackOutput output) {
        this.output = output;
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Every provider that the packs hold, in the order they were added. */
    public List<DataProvider> getProviders() {
        return providers;
    }

    public final class Pack {
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registriesFuture);
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
