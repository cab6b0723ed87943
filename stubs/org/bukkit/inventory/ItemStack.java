// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An item of one material, with an optional display name kept in its meta.
 */
public class ItemStack {

    @NotNull
    private final Material type;
    @Nullable
    private String displayName;

    public ItemStack(@NotNull Material type) {
        this.type = type;
    }

    @NotNull
    public Material getType() {
        return type;
    }

    /**
     * @return a copy of this item's meta; changes reach the item only through setItemMeta
     */
    @NotNull
    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public void setItemMeta(@NotNull ItemMeta meta) {
        displayName = meta.getDisplayName();
    }
}
