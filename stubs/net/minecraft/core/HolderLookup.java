// Stand-in for the game's registry lookup; the recipes here read nothing from it.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
