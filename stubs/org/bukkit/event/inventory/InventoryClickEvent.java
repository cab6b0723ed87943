// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fired when a player clicks while an inventory is open. A cancelled click moves no item.
 */
public class InventoryClickEvent {

    @NotNull
    private final Player whoClicked;
    @NotNull
    private final Inventory inventory;
    @Nullable
    private final Inventory clickedInventory;
    private final int slot;
    private boolean cancelled;

    /**
     * @param inventory the inventory the player has open
     * @param clickedInventory the inventory clicked in, or null for a click outside any
     * @param slot the slot clicked in clickedInventory, -999 outside any
     */
    public InventoryClickEvent(@NotNull Player whoClicked, @NotNull Inventory inventory, @Nullable Inventory clickedInventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
    }

    @NotNull
    public Player getWhoClicked() {
        return whoClicked;
    }

    @NotNull
    public Inventory getInventory() {
        return inventory;
    }

    @Nullable
    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
