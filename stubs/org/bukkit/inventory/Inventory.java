// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A titled row of slots, each empty or holding one item stack.
 */
public class Inventory {

    @NotNull
    private final InventoryType type;
    @NotNull
    private final String title;
    private final ItemStack[] slots;

    public Inventory(@NotNull InventoryType type, int size, @NotNull String title) {
        this.type = type;
        this.title = title;
        this.slots = new ItemStack[size];
    }

    @NotNull
    public InventoryType getType() {
        return type;
    }

    @NotNull
    public String getTitle() {
        return title;
    }

    public int getSize() {
        return slots.length;
    }

    @Nullable
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /**
     * @param item the item to put in the slot, or null to empty it
     */
    public void setItem(int slot, @Nullable ItemStack item) {
        slots[slot] = item;
    }
}
