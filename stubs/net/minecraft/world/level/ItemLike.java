// Stand-in for the game's type: just what this mod's data generator calls.
package net.minecraft.world.level;

import java.util.Locale;

public interface ItemLike {
    /** The constant's name, as an enum gives it. */
    String name();

    /** The registry id: {@code OAK_LOG} is {@code minecraft:oak_log}. */
    default String id() {
        return "minecraft:" + name().toLowerCase(Locale.ROOT);
    }
}
