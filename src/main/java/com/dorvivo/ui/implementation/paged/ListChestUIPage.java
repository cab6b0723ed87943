/*
 * Page type that refuses removeElement. updateNav clears the navigation row through the inner menu
 * directly, so navigation still refreshes.
 */
package com.dorvivo.ui.implementation.paged;

import com.dorvivo.ui.api.UIElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ListChestUIPage extends ChestUIPage {

    public ListChestUIPage(@NotNull ChestPagedUIMenu parentUI, int page, boolean pageShownInTitle, @NotNull String title, int rows) {
        super(parentUI, page, pageShownInTitle, title, rows);
    }

    @Nullable
    @Override
    public UIElement removeElement(int x, int y) {
        throw new IllegalArgumentException("Can't remove elements");
    }
}
