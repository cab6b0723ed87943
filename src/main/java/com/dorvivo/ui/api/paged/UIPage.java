package com.dorvivo.ui.api.paged;

import com.dorvivo.ui.api.ElementUIMenu;

import org.jetbrains.annotations.NotNull;

/**
 * One page of a paged menu, laid out as an element grid. getPage returns its zero-based index.
 */
public interface UIPage extends ElementUIMenu {
    /**
     * @return the page number assigned to this page
     */
    int getPage();

    /**
     * @return the PagedUIMenu that this page belongs to
     */
    @NotNull
    PagedUIMenu getParentUI();

    /**
     * @return whether the page number is shown in the title
     */
    boolean showsPageInTitle();
}
