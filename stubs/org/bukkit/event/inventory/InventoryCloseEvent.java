// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Fired when a player closes the inventory they have open, or opens another one over it.
 */
public class InventoryCloseEvent {

    @NotNull
    private final Player player;

    public InventoryCloseEvent(@NotNull Player player) {
        this.player = player;
    }

    @NotNull
    public Player getPlayer() {
        return player;
    }
}
