/*
 * Navigation button showing a blue-named compass that, when clicked, opens a fixed page of its
 * paged menu through the same tracker.
 */
package com.dorvivo.ui.implementation.paged;

import com.dorvivo.ui.api.UIClickEvent;
import com.dorvivo.ui.api.UIElement;
import com.dorvivo.ui.api.paged.PagedUIMenu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

public final class PagedNavElement implements UIElement {

    @NotNull
    private final PagedUIMenu menu;
    @NotNull
    private final ItemStack displayStack;
    private final int newPage;

    public PagedNavElement(@NotNull PagedUIMenu menu, @NotNull String text, int newPage) {
        this.menu = menu;
        this.newPage = newPage;
        // Built once and returned on every getDisplayItem call.
        this.displayStack = createItem(text);
    }

    @Override
    @NotNull
    public ItemStack getDisplayItem() {
        return displayStack;
    }

    @Override
    public void onClick(@NotNull UIClickEvent event) {
        // The page is looked up at click time, so newPage must still be a valid index then,
        // otherwise ChestPagedUIMenu's getPage throws.
        menu.getPage(newPage).show(event.getPlayer(), event.getTracker());
    }

    private static ItemStack createItem(String text) {
        ItemStack stack = new ItemStack(Material.COMPASS);
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName(ChatColor.BLUE + text);
        stack.setItemMeta(meta);
        return stack;
    }
}
