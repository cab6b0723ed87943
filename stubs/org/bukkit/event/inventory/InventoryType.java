// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.event.inventory;

/**
 * What an inventory is: a chest, or a player's own inventory.
 */
public enum InventoryType {
    CHEST,
    PLAYER
}
