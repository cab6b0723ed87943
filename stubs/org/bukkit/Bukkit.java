// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The server: makes inventories and holds the plugin manager that delivers events.
 */
public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    private Bukkit() {
    }

    /**
     * @param owner unused here; callers pass null
     * @return an empty chest inventory of the given size and title
     */
    @NotNull
    public static Inventory createInventory(@Nullable Object owner, int size, @NotNull String title) {
        return new Inventory(InventoryType.CHEST, size, title);
    }

    @NotNull
    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
