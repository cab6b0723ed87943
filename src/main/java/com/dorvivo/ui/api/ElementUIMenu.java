/*
 * Grid-based menu contract whose default click handler turns a raw inventory click into a call on
 * the element under the cursor. Implementations map (x, y) cells to elements. onClick cancels the
 * click, keeps only top-inventory slots, converts the slot to a column and row with getDimensions,
 * and forwards a UIClickEvent to that element.
 */
package com.dorvivo.ui.api;

import java.awt.Dimension;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ElementUIMenu extends UIMenu {

    @NotNull
    String getTitle();

    @NotNull
    Dimension getDimensions();

    void setElement(int x, int y, @NotNull UIElement element);
    boolean updateItem(int x, int y);

    @Nullable
    UIElement removeElement(int x, int y);

    @Nullable
    UIElement getElement(int x, int y);

    @Override
    default void onClick(@NotNull InventoryClickEvent event, @NotNull UITracker tracker) {
        // Cancelled first, so even ignored clicks cannot move items in or out of the menu.
        event.setCancelled(true);
        boolean isTopInventory = event.getInventory().getType() != InventoryType.PLAYER
                && (event.getClickedInventory() == null ||
                event.getClickedInventory().getType() != InventoryType.PLAYER);

        if (isTopInventory) {
            Dimension dimension = getDimensions();
            // Negative slots and slots past width times height are ignored; with width 9, slot 13
            // gives row 1, column 4.
            if (event.getSlot() < 0 || event.getSlot() >= dimension.width * dimension.height) {
                return;
            }
            int width = dimension.width;
            int row = event.getSlot() / width;
            int column = event.getSlot() % width;

            UIElement element = getElement(column, row);
            if (element != null) {
                element.onClick(new UIClickEvent(((Player) event.getWhoClicked()), this, element, tracker, event));
            }
        }
    }

    @Override
    default void onClose(@NotNull InventoryCloseEvent event, @NotNull UITracker tracker) {

    }
}
