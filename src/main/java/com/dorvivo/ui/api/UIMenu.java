package com.dorvivo.ui.api;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.jetbrains.annotations.NotNull;

/**
 * Something a player can have open. While the menu is registered, the tracker routes that player's
 * click and close events to it.
 */
public interface UIMenu {

    /**
     * Displays this menu to a player
     * @param player the player to display this to
     * @param tracker the tracker that should be used to open and track this menu
     */
    void show(@NotNull Player player, @NotNull UITracker tracker);

    /**
     * Event call for whenever this specific menu was clicked
     * @param event the event instance
     * @param tracker the tracker that is tracking this menu
     */
    void onClick(@NotNull InventoryClickEvent event, @NotNull UITracker tracker);

    /**
     * Event call for whenever this specific menu was closed
     * @param event the event instance
     * @param tracker the tracker that is tracking this menu
     */
    void onClose(@NotNull InventoryCloseEvent event, @NotNull UITracker tracker);
}
