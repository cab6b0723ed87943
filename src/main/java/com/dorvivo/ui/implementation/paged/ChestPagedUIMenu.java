/*
 * Ordered list of chest pages, where a page's number is its index in the list. Pages are built
 * through the overridable createNewPage, and after each addition every page rebuilds its
 * navigation row. Showing delegates to one page, which then registers itself with the tracker.
 */
package com.dorvivo.ui.implementation.paged;

import com.dorvivo.ui.api.UITracker;
import com.dorvivo.ui.api.paged.PagedUIMenu;
import com.dorvivo.ui.api.paged.UIPage;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.jetbrains.annotations.NotNull;

public class ChestPagedUIMenu implements PagedUIMenu {
    private final List<ChestUIPage> pages = new ArrayList<>();

    public ChestPagedUIMenu() {

    }

    @Override
    public final int getTotalPages() {
        return pages.size();
    }

    @Override
    @NotNull
    public final UIPage getPage(int page) {
        // Out-of-range numbers throw IndexOutOfBoundsException from the list.
        return pages.get(page);
    }

    @Override
    @NotNull
    public final UIPage addPage(@NotNull String title, int rows, boolean showPageNumber) {
        ChestUIPage page = createNewPage(title, rows, showPageNumber, pages.size());
        pages.add(page);
        // Every page is refreshed, not just the new one, because a new last page gives earlier
        // pages Next and Last buttons.
        pages.forEach(ChestUIPage::updateNav);
        return page;
    }

    @NotNull
    public ChestUIPage createNewPage(@NotNull String title, int rows, boolean showPageNumber, int pageNumber) {
        return new ChestUIPage(this, pageNumber, showPageNumber, title, rows);
    }

    @Override
    public final void show(@NotNull Player player, @NotNull UITracker tracker) {
        if (pages.isEmpty()) {
            throw new IllegalStateException("Must add at least one page to display");
        }
        show(player, 0, tracker);
    }

    @Override
    public final void show(@NotNull Player player, int page, @NotNull UITracker tracker) {
        UIPage uiPage = getPage(page);
        uiPage.show(player, tracker);
    }

    /**
     * Pages register themselves when shown, so click and close events reach the page rather than
     * this object.
     */
    @Override
    public final void onClick(@NotNull InventoryClickEvent event, @NotNull UITracker tracker) {

    }

    @Override
    public final void onClose(@NotNull InventoryCloseEvent event, @NotNull UITracker tracker) {

    }
}
