/*
 * Single chest inventory laid out as a 9-wide grid of 1 to 6 rows, backed by a map from cell to
 * element. Every change updates both the map and the matching inventory slot (9 * y + x), so the
 * map answers click lookups while the inventory shows the items. show opens that inventory and
 * registers the menu with the tracker.
 */
package com.dorvivo.ui.implementation;

import com.dorvivo.ui.api.ElementUIMenu;
import com.dorvivo.ui.api.UIElement;
import com.dorvivo.ui.api.UITracker;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChestUIMenu implements ElementUIMenu {

    @NotNull
    private final String title;
    private final int rows;
    @NotNull
    private final Inventory inventory;
    private final Map<Position, UIElement> elements = new HashMap<>();

    public ChestUIMenu(@NotNull String title, int rows) {
        this.title = title;
        this.rows = rows;

        // Checked before the inventory is created, so a bad row count fails without building one.
        if (rows < 1 || rows > 6) {
            throw new IllegalArgumentException("Invalid number of rows");
        }
        inventory = Bukkit.createInventory(null, rows * 9, title);
    }

    @Override
    @NotNull
    public String getTitle() {
        return title;
    }

    @Override
    @NotNull
    public Dimension getDimensions() {
        return new Dimension(9, rows);
    }

    @Override
    public void setElement(int x, int y, @NotNull UIElement element) {
        Position position = checkPosition(x, y);
        elements.put(position, element);
        // Replaces any element already in the cell; for example, (4, 2) writes slot 22.
        inventory.setItem(9 * y + x, element.getDisplayItem());
    }

    @Override
    public boolean updateItem(int x, int y) {
        Position position = checkPosition(x, y);
        UIElement element = elements.get(position);
        if (element == null) {
            // An empty cell leaves the slot untouched and reports false.
            return false;
        }
        inventory.setItem(9 * y + x, element.getDisplayItem());
        return true;
    }

    @Override
    @Nullable
    public UIElement removeElement(int x, int y) {
        Position position = checkPosition(x, y);
        UIElement existing = elements.remove(position);
        // The slot is cleared even when the cell held nothing, and the previous element or null is
        // returned.
        inventory.setItem(9 * y + x, null);
        return existing;
    }

    @Override
    @Nullable
    public UIElement getElement(int x, int y) {
        return elements.get(checkPosition(x, y));
    }

    @Override
    public void show(@NotNull Player player, @NotNull UITracker tracker) {
        // The inventory is opened before the menu is registered. Opening over another inventory
        // closes it, and PluginUITracker's close handler removes the player's entry, which would
        // drop a registration made first.
        player.openInventory(inventory);
        tracker.handleOpenMenu(player, this);
    }

    private Position checkPosition(int x, int y) {
        if (x < 0 || x >= 9) {
            throw new IndexOutOfBoundsException(Integer.toString(x));
        }
        if (y < 0 || y >= rows) {
            throw new IndexOutOfBoundsException(Integer.toString(y));
        }

        return new Position(x, y);
    }

    /**
     * Value key for the map: equals and hashCode compare x and y, so a fresh Position from
     * checkPosition finds the stored entry.
     */
    private final static class Position {
        final int x;
        final int y;

        public Position(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Position position = (Position) o;
            return x == position.x && y == position.y;
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y);
        }
    }
}
