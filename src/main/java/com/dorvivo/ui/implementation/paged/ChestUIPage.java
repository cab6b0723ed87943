/*
 * One page of a paged chest menu, wrapping a ChestUIMenu that has one extra bottom row reserved
 * for navigation. Content cells are forwarded to the inner menu after checking that they avoid the
 * four navigation columns. updateNav fills that row with PagedNavElement buttons based on the
 * page's position and the parent's page count.
 */
package com.dorvivo.ui.implementation.paged;

import com.dorvivo.ui.api.UIElement;
import com.dorvivo.ui.api.UITracker;
import com.dorvivo.ui.api.paged.PagedUIMenu;
import com.dorvivo.ui.api.paged.UIPage;
import com.dorvivo.ui.implementation.ChestUIMenu;

import java.awt.Dimension;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChestUIPage implements UIPage {

    @NotNull
    private final ChestPagedUIMenu parentUI;
    private final int page;
    private final int rows;
    private final boolean pageShownInTitle;
    @NotNull
    private final String title;
    @NotNull
    private final ChestUIMenu chestMenu;

    public ChestUIPage(@NotNull ChestPagedUIMenu parentUI, int page, boolean pageShownInTitle, @NotNull String title, int rows) {
        this.parentUI = parentUI;
        this.page = page;
        this.pageShownInTitle = pageShownInTitle;
        this.rows = rows;
        // Page numbers are zero-based internally, so page 0 of "Shop" is titled "Shop | Page 1".
        this.title = pageShownInTitle ? title + " | Page " + (page + 1) : title;
        // The extra row holds the navigation buttons, so rows must be 1 to 5 or ChestUIMenu
        // throws.
        this.chestMenu = new ChestUIMenu(this.title, rows + 1);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    @NotNull
    public PagedUIMenu getParentUI() {
        return parentUI;
    }

    @Override
    public boolean showsPageInTitle() {
        return pageShownInTitle;
    }

    @Override
    @NotNull
    public String getTitle() {
        return title;
    }

    @Override
    @NotNull
    public Dimension getDimensions() {
        // Reports content rows only, leaving out the navigation row.
        return new Dimension(9, rows);
    }

    @Override
    public void setElement(int x, int y, @NotNull UIElement element) {
        checkCoordinates(x, y);
        chestMenu.setElement(x, y, element);
    }

    @Override
    public boolean updateItem(int x, int y) {
        checkCoordinates(x, y);
        return chestMenu.updateItem(x, y);
    }

    @Override
    @Nullable
    public UIElement removeElement(int x, int y) {
        checkCoordinates(x, y);
        return chestMenu.removeElement(x, y);
    }

    @Override
    @Nullable
    public UIElement getElement(int x, int y) {
        return chestMenu.getElement(x, y);
    }

    private void checkCoordinates(int x, int y) {
        // Only columns 1, 2, 6 and 7 of the navigation row are refused. Other columns there pass,
        // but updateNav clears the whole row.
        if (y == rows && (x == 1 || x == 2 || x == 6 || x == 7)) {
            throw new IllegalArgumentException("Position (" + x + ", " + y + ") reserved for page elements");
        }
    }

    @Override
    public final void show(@NotNull Player player, @NotNull UITracker tracker) {
        chestMenu.show(player, tracker);
        // chestMenu.show registers the inner menu; registering this page afterwards replaces that
        // entry, so the page receives the tracker's events.
        tracker.handleOpenMenu(player, this);
    }

    @Override
    public void onClick(@NotNull InventoryClickEvent event, @NotNull UITracker tracker) {
        // Delegating uses the inner menu's rows + 1 dimensions, so clicks on the navigation row
        // reach their buttons.
        chestMenu.onClick(event, tracker);
    }

    public void updateNav() {
        for (int i = 0; i < 9; ++i) {
            chestMenu.removeElement(i, rows);
        }
        int totalPages = parentUI.getTotalPages();
        if (totalPages <= 0) {
            return;
        }
        // With 4 pages, page 0 gets Next and Last, page 1 Previous, Next and Last, page 2
        // Previous, First and Next, and page 3 Previous and First.
        if (page >= 1) {
            createNav(2, "Previous Page", page - 1);
        }
        if (page >= 2) {
            createNav(1, "First Page", 0);
        }
        if (page < totalPages - 1) {
            createNav(6, "Next Page", page + 1);
        }
        if (page < totalPages - 2) {
            createNav(7, "Last Page", totalPages - 1);
        }
    }

    private void createNav(int column, String text, int newPage) {
        UIElement element = new PagedNavElement(parentUI, text, newPage);
        chestMenu.setElement(column, rows, element);
    }
}
