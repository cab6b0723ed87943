// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit;

import org.jetbrains.annotations.NotNull;

/**
 * A text colour. As a string it is the colour code that the client reads before the text.
 */
public enum ChatColor {
    BLUE('9');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    @NotNull
    public String toString() {
        return "\u00A7" + code;
    }
}
