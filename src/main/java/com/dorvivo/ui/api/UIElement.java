package com.dorvivo.ui.api;

import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

/**
 * The content of one slot: the item it shows and what happens when it is clicked.
 */
public interface UIElement {
    /**
     * @return the ItemStack to show "inside" the element
     */
    @NotNull
    ItemStack getDisplayItem();

    /**
     * An event that is called when the player clicks the element
     * @param event the event instance
     */
    void onClick(@NotNull UIClickEvent event);
}
