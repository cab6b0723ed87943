package com.dorvivo.ui.api;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Records which menu each player has open, so inventory events can be routed to that menu.
 */
public interface UITracker {

    /**
     * Called whenever a player opens a menu
     * @param player the player who opened the menu
     * @param menu the menu being opened
     */
    void handleOpenMenu(@NotNull Player player, @NotNull UIMenu menu);

    /**
     * @param player the player to check if they have any open menu
     * @return the menu open to the player, or null if none
     */
    @Nullable
    UIMenu getOpenMenu(@NotNull Player player);

}
