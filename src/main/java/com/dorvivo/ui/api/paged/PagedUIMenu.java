package com.dorvivo.ui.api.paged;

import com.dorvivo.ui.api.UIMenu;
import com.dorvivo.ui.api.UITracker;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * A menu split into pages numbered from 0, in the order they were added.
 */
public interface PagedUIMenu extends UIMenu {
    /**
     * @return the total number of pages
     */
    int getTotalPages();

    /**
     * @param page the page to get
     * @return the page object for the given page number
     */
    @NotNull
    UIPage getPage(int page);

    /**
     * Adds a new page to this menu
     * @param title the title to give the page
     * @param rows the number of vertical rows for the page
     * @param showPageNumber whether to show the page number in the title
     * @return the page
     */
    @NotNull
    UIPage addPage(@NotNull String title, int rows, boolean showPageNumber);

    /**
     * Adds a new page to this menu and shows the page number in the title
     * @param title the title to give the page
     * @param rows the number of vertical rows for the page
     * @return the page
     */
    @NotNull
    default UIPage addPage(@NotNull String title, int rows) {
        // The page number is shown in the title unless the caller asks otherwise.
        return addPage(title, rows, true);
    }

    /**
     * Shows the first page of this paged menu
     * If no pages have been added this should throw an IllegalStateException
     *
     * @param player the player to display this to
     * @param tracker the tracker that should be used to open and track this menu
     */
    @Override
    default void show(@NotNull Player player, @NotNull UITracker tracker) {
        // Opens page 0. Implementations are expected to throw when no pages exist.
        show(player, 0, tracker);
    }

    /**
     * Shows the given page of this paged menu
     *
     * @param player the player to display this to
     * @param page the page to show
     * @param tracker the tracker that should be used to open and track this menu
     */
    void show(@NotNull Player player, int page, @NotNull UITracker tracker);
}
