// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit;

/**
 * The kinds of item used here.
 */
public enum Material {
    COMPASS,
    DIAMOND,
    EMERALD,
    PAPER
}
