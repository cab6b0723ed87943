/*
 * Tests the paged chest menus. Each page gets a navigation row under its content rows, and compass
 * buttons appear on it according to the page's position. Clicking a button moves the tracked menu
 * to another page. The button columns of that row are reserved, and the list menu fills its pages
 * in insertion order. navButton reads a button by column from the row at index height, one past
 * the last content row.
 */
package com.dorvivo.ui.implementation.paged;

import com.dorvivo.ui.api.UIElement;
import com.dorvivo.ui.api.paged.UIPage;
import com.dorvivo.ui.implementation.DisplayUIElement;
import com.dorvivo.ui.implementation.PluginUITracker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.Nullable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PagedMenuTest {

    private final PluginUITracker tracker = new PluginUITracker();
    private final Player player = new Player("Alex", true);
    private final DisplayUIElement emerald = new DisplayUIElement(new ItemStack(Material.EMERALD));

    @BeforeEach
    void registerTracker() {
        Bukkit.getPluginManager().registerEvents(tracker);
    }

    /**
     * Returns null where no element is present; otherwise it asserts the element is a compass and
     * returns its display name.
     */
    @Nullable
    private static String navButton(UIPage page, int column) {
        UIElement element = page.getElement(column, page.getDimensions().height);
        if (element == null) {
            return null;
        }
        assertEquals(Material.COMPASS, element.getDisplayItem().getType());
        return element.getDisplayItem().getItemMeta().getDisplayName();
    }

    @Test
    void pagedMenuAddsPagesWithNavigation() {
        ChestPagedUIMenu menu = new ChestPagedUIMenu();
        UIPage first = menu.addPage("Shop", 2);
        // Checked while first is the only page, so it has no Next Page; that button appears once
        // more pages are added.
        assertNull(navButton(first, 6));
        menu.addPage("Shop", 2);
        // With false, the page keeps the bare title, while the others get " | Page n" counted from
        // 1.
        UIPage last = menu.addPage("Shop", 3, false);

        assertEquals(0, first.getPage());
        assertEquals("Shop | Page 1", first.getTitle());
        assertEquals("Shop", last.getTitle());
        // The first page has no First or Previous button at columns 1 and 2, but has Next at 6 and
        // Last at 7.
        assertNull(navButton(first, 1));
        assertNull(navButton(first, 2));
        assertEquals(ChatColor.BLUE + "Next Page", navButton(first, 6));
        assertEquals(ChatColor.BLUE + "Last Page", navButton(first, 7));

        // show without an index opens page 0; two content rows plus the navigation row make 27
        // slots.
        menu.show(player, tracker);
        assertEquals("Shop | Page 1", player.getOpenInventory().getTitle());
        assertEquals(27, player.getOpenInventory().getSize());
        assertSame(first, tracker.getOpenMenu(player));

        // Slot 9 * 2 + 7 = 25 is column 7 of the navigation row, Last Page, so the tracker
        // switches to the last page and its bare title.
        assertTrue(player.click(player.getOpenInventory(), 9 * 2 + 7).isCancelled());
        assertSame(last, tracker.getOpenMenu(player));
        assertEquals("Shop", player.getOpenInventory().getTitle());

        menu.show(player, 1, tracker);
        assertSame(menu.getPage(1), tracker.getOpenMenu(player));
    }

    @Test
    void navButtonsFollowThePagePosition() {
        ChestPagedUIMenu menu = new ChestPagedUIMenu();
        // With five one-row pages, the middle page 2 has all four buttons. Page 1 lacks First
        // Page, page 3 lacks Last Page and page 4 lacks Next Page.
        for (int i = 0; i < 5; i++) {
            menu.addPage("Shop", 1);
        }
        assertEquals(ChatColor.BLUE + "First Page", navButton(menu.getPage(2), 1));
        assertEquals(ChatColor.BLUE + "Previous Page", navButton(menu.getPage(2), 2));
        assertNull(navButton(menu.getPage(1), 1));
        assertNull(navButton(menu.getPage(3), 7));
        assertNull(navButton(menu.getPage(4), 6));

        // From page 2, slots 10, 11, 15 and 16 lead to pages 0, 1, 3 and 4. The menu is reshown
        // each round so every click starts on page 2.
        int[] columns = {1, 2, 6, 7};
        int[] targets = {0, 1, 3, 4};
        for (int i = 0; i < columns.length; i++) {
            menu.show(player, 2, tracker);
            player.click(player.getOpenInventory(), 9 + columns[i]);
            assertSame(menu.getPage(targets[i]), tracker.getOpenMenu(player));
        }
    }

    @Test
    void pagedMenuRefusesNavSlotsAndShowsNoEmptyMenu() {
        ChestPagedUIMenu menu = new ChestPagedUIMenu();
        // With no pages added, show throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> menu.show(player, tracker));

        UIPage page = menu.addPage("Shop", 2);
        // On this two-row page the navigation row is row 2. Its button columns refuse setElement,
        // updateItem and removeElement even though this lone page shows no buttons there. Column 0
        // of that row still takes an element.
        for (int column : new int[] {1, 2, 6, 7}) {
            assertThrows(IllegalArgumentException.class, () -> page.setElement(column, 2, emerald));
            assertThrows(IllegalArgumentException.class, () -> page.updateItem(column, 2));
            assertThrows(IllegalArgumentException.class, () -> page.removeElement(column, 2));
        }
        page.setElement(0, 2, emerald);
        assertSame(emerald, page.getElement(0, 2));
        // Six content rows plus a navigation row would need seven, past the six-row chest limit,
        // so addPage throws.
        assertThrows(IllegalArgumentException.class, () -> menu.addPage("Shop", 6));
    }

    @Test
    void listMenuFillsPagesInOrder() {
        // Two rows hold 18 items per page, filled by column then row. Item 1 lands at (1,0), item
        // 9 at (0,1) and item 17 at (8,1). Item 18 spills to page 1 at (0,0), giving 2 pages.
        ListChestUIMenu menu = new ListChestUIMenu("Items", 2);
        DisplayUIElement[] items = new DisplayUIElement[19];
        for (int i = 0; i < items.length; i++) {
            items[i] = new DisplayUIElement(new ItemStack(Material.PAPER));
            menu.addItem(items[i]);
        }

        assertEquals(2, menu.getTotalPages());
        assertSame(items[1], menu.getPage(0).getElement(1, 0));
        assertSame(items[9], menu.getPage(0).getElement(0, 1));
        assertSame(items[17], menu.getPage(0).getElement(8, 1));
        assertSame(items[18], menu.getPage(1).getElement(0, 0));
        assertEquals("Items | Page 2", menu.getPage(1).getTitle());

        menu.show(player, tracker);
        // Slot 9 * 2 + 6 = 24 is Next Page; the second page then shows item 18 in slot 0.
        player.click(player.getOpenInventory(), 9 * 2 + 6);
        assertSame(menu.getPage(1), tracker.getOpenMenu(player));
        assertSame(items[18].getDisplayItem(), player.getOpenInventory().getItem(0));
    }

    @Test
    void listMenuRefusesRowCountsAndRemovals() {
        // List menus take 1 to 5 content rows, so 0 and 6 throw.
        assertThrows(IllegalArgumentException.class, () -> new ListChestUIMenu("Items", 0));
        assertThrows(IllegalArgumentException.class, () -> new ListChestUIMenu("Items", 6));

        ListChestUIMenu menu = new ListChestUIMenu("Items", 1);
        menu.addItem(emerald);
        // A list page refuses removeElement with IllegalArgumentException, and the item stays in
        // place.
        assertThrows(IllegalArgumentException.class, () -> menu.getPage(0).removeElement(0, 0));
        assertSame(emerald, menu.getPage(0).getElement(0, 0));
    }
}
