/*
 * Records, per player UUID, which menu was last opened and routes Bukkit inventory events to it;
 * it must be registered as a listener for its handlers to run. Clicks look the menu up and leave
 * the entry in place, while a close removes the entry before calling the menu's onClose.
 */
package com.dorvivo.ui.implementation;

import com.dorvivo.ui.api.UIMenu;
import com.dorvivo.ui.api.UITracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginUITracker implements UITracker, Listener {

    private Map<UUID, UIMenu> openMenus = new HashMap<>();

    @Override
    public void handleOpenMenu(@NotNull Player player, @NotNull UIMenu menu) {
        // Offline players are not recorded.
        if (player.isOnline()) {
            openMenus.put(player.getUniqueId(), menu);
        }
    }

    @Override
    @Nullable
    public UIMenu getOpenMenu(@NotNull Player player) {
        return openMenus.get(player.getUniqueId());
    }

    @EventHandler
    public void inventoryClose(InventoryCloseEvent event) {
        if (event.getPlayer() instanceof Player) {
            UIMenu openMenu = openMenus.remove(event.getPlayer().getUniqueId());
            if (openMenu != null) {
                openMenu.onClose(event, this);
            }
        }
    }

    @EventHandler
    public void inventoryClickEvent(InventoryClickEvent event) {
        if (event.getWhoClicked() instanceof Player) {
            UIMenu openMenu = openMenus.get(event.getWhoClicked().getUniqueId());
            if (openMenu != null) {
                // Every click by a tracked player arrives here, including clicks in their own
                // inventory; filtering is left to the menu.
                openMenu.onClick(event, this);
            }
        }
    }
}
