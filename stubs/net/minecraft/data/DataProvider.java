// Stand-in for the game's type: one generator of data files.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /** Writes this provider's files and returns how many it wrote. */
    int run() throws IOException;

    String getName();
}
