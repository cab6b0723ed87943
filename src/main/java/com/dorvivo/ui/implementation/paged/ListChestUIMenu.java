/*
 * Paged menu that lays elements out in insertion order. It fills each page left to right and top
 * to bottom and starts a new page when the current one is full.
 */
package com.dorvivo.ui.implementation.paged;

import com.dorvivo.ui.api.UIElement;

import org.jetbrains.annotations.NotNull;

public class ListChestUIMenu extends ChestPagedUIMenu {
    @NotNull
    private final String title;
    private final int rowsPerPage;
    /**
     * -1 means no page exists yet; otherwise it is the next free cell index on the last page.
     */
    private int currentIndex = -1;

    public ListChestUIMenu(@NotNull String title, int rowsPerPage) {
        this.title = title;
        this.rowsPerPage = rowsPerPage;
        if (rowsPerPage < 1 || rowsPerPage > 5) {
            throw new IllegalArgumentException("Invalid number of rows per page");
        }
    }

    public void addItem(@NotNull UIElement element) {
        // With 2 rows per page, 18 items fill page 0 and the 19th creates page 1 at index 0; index
        // 10 lands at (1, 1).
        if (currentIndex == -1 || currentIndex >= rowsPerPage * 9) {
            addPage(title, rowsPerPage);
            currentIndex = 0;
        }
        getPage(getTotalPages() - 1).setElement(currentIndex % 9, currentIndex / 9, element);
        currentIndex++;
    }

    @NotNull
    @Override
    public ChestUIPage createNewPage(@NotNull String title, int rows, boolean showPageNumber, int pageNumber) {
        return new ListChestUIPage(this, pageNumber, showPageNumber, title, rows);
    }

    @NotNull
    public String getTitle() {
        return title;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }
}
