// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A player with an inventory of their own, who can open, close and click in inventories. Closing
 * and clicking fire events through the server's plugin manager.
 */
public class Player {

    @NotNull
    private final String name;
    private final boolean online;
    @NotNull
    private final UUID uniqueId = UUID.randomUUID();
    @NotNull
    private final Inventory inventory;
    @Nullable
    private Inventory openInventory;

    public Player(@NotNull String name, boolean online) {
        this.name = name;
        this.online = online;
        this.inventory = new Inventory(InventoryType.PLAYER, 36, name);
    }

    @NotNull
    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }

    @NotNull
    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * @return the player's own inventory
     */
    @NotNull
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * @return the inventory the player sees, or null when none is open
     */
    @Nullable
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * Closes what the player had open, then shows the given inventory.
     */
    public void openInventory(@NotNull Inventory inventory) {
        closeInventory();
        openInventory = inventory;
    }

    /**
     * Closes the open inventory, if any, and fires its close event.
     */
    public void closeInventory() {
        if (openInventory != null) {
            openInventory = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
        }
    }

    /**
     * Clicks a slot of the open inventory or of the player's own.
     *
     * @param clickedInventory the inventory clicked in, or null for a click outside any (slot -999)
     * @return the event, after every listener has had it
     */
    @NotNull
    public InventoryClickEvent click(@Nullable Inventory clickedInventory, int slot) {
        Inventory top = openInventory != null ? openInventory : inventory;
        InventoryClickEvent event = new InventoryClickEvent(this, top, clickedInventory, slot);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
