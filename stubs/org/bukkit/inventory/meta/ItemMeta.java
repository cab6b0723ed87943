// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.inventory.meta;

import org.jetbrains.annotations.Nullable;

/**
 * The details of an item beyond its material: here, its display name.
 */
public class ItemMeta {

    @Nullable
    private String displayName;

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }
}
