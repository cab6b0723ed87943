/*
 * Tests the chest menu grid and its tracking against the player and event classes. Elements map to
 * slot row * 9 + column, and every grid method enforces its bounds. Showing a menu opens its
 * inventory and records the menu only for online players. Clicks are cancelled and reach the
 * element at the clicked slot, and closing or opening another inventory drops the record first.
 * The tracker is registered with the plugin manager before each test, and the shared diamond
 * appends every click it gets to clicks.
 */
package com.dorvivo.ui.implementation;

import com.dorvivo.ui.api.UIClickEvent;
import com.dorvivo.ui.api.UITracker;
import com.dorvivo.ui.api.UIMenu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ChestUIMenuTest {

    private final PluginUITracker tracker = new PluginUITracker();
    private final Player player = new Player("Alex", true);
    private final List<UIClickEvent> clicks = new ArrayList<>();
    /**
     * clicks::add is the click handler, so each UIClickEvent reaching the diamond is kept for the
     * assertions.
     */
    private final DisplayUIElement diamond = new DisplayUIElement(new ItemStack(Material.DIAMOND), clicks::add);

    @BeforeEach
    void registerTracker() {
        Bukkit.getPluginManager().registerEvents(tracker);
    }

    @Test
    void gridPutsElementsInTheirSlots() {
        ChestUIMenu menu = new ChestUIMenu("Shop", 3);
        // Column 3, row 2 of a three-row chest is slot 2 * 9 + 3 = 21, and three rows give 27
        // slots.
        menu.setElement(3, 2, diamond);
        menu.show(player, tracker);
        Inventory seen = player.getOpenInventory();

        assertEquals("Shop", seen.getTitle());
        assertEquals(27, seen.getSize());
        assertSame(diamond.getDisplayItem(), seen.getItem(21));
        assertSame(diamond, menu.getElement(3, 2));

        // Empties the slot behind the menu's back; updateItem must redraw it from the element and
        // return true.
        seen.setItem(21, null);
        assertTrue(menu.updateItem(3, 2));
        assertSame(diamond.getDisplayItem(), seen.getItem(21));
        // No element sits at column 0, row 0, so updateItem returns false and leaves the stray
        // item alone.
        seen.setItem(0, diamond.getDisplayItem());
        assertFalse(menu.updateItem(0, 0));
        assertSame(diamond.getDisplayItem(), seen.getItem(0));

        // removeElement returns what it removed and empties the slot. On an empty position it
        // returns null but still clears the slot, dropping the stray item.
        assertSame(diamond, menu.removeElement(3, 2));
        assertNull(seen.getItem(21));
        assertNull(menu.getElement(3, 2));
        assertNull(menu.removeElement(0, 0));
        assertNull(seen.getItem(0));
    }

    @Test
    void gridRefusesRowCountsAndPositionsOutsideIt() {
        // Row counts must lie in 1..6, so 0 and 7 throw while 6 is accepted.
        assertThrows(IllegalArgumentException.class, () -> new ChestUIMenu("Shop", 0));
        assertThrows(IllegalArgumentException.class, () -> new ChestUIMenu("Shop", 7));
        new ChestUIMenu("Shop", 6);

        ChestUIMenu menu = new ChestUIMenu("Shop", 2);
        // Two rows allow columns 0..8 and rows 0..1, so each listed position throws
        // IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> menu.setElement(9, 0, diamond));
        assertThrows(IndexOutOfBoundsException.class, () -> menu.setElement(-1, 0, diamond));
        assertThrows(IndexOutOfBoundsException.class, () -> menu.getElement(0, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> menu.updateItem(0, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> menu.removeElement(0, 2));
    }

    @Test
    void showingMenuOpensItAndTracksOnlinePlayers() {
        ChestUIMenu menu = new ChestUIMenu("Shop", 1);
        menu.show(player, tracker);
        assertEquals("Shop", player.getOpenInventory().getTitle());
        assertSame(menu, tracker.getOpenMenu(player));

        // An offline player gets the call but no tracker record.
        Player offline = new Player("Sam", false);
        menu.show(offline, tracker);
        assertNull(tracker.getOpenMenu(offline));
    }

    @Test
    void clickOnMenuSlotReachesElement() {
        ChestUIMenu menu = new ChestUIMenu("Shop", 3);
        menu.setElement(3, 1, diamond);
        menu.show(player, tracker);

        // Slot 12 is column 3, row 1 (1 * 9 + 3). The click must come back cancelled so no item
        // moves. The element gets one event carrying the player, menu, element, tracker and
        // original event.
        InventoryClickEvent event = player.click(player.getOpenInventory(), 12);

        assertTrue(event.isCancelled());
        assertEquals(1, clicks.size());
        UIClickEvent click = clicks.get(0);
        assertSame(player, click.getPlayer());
        assertSame(menu, click.getMenu());
        assertSame(diamond, click.getElement());
        assertSame(tracker, click.getTracker());
        assertSame(event, click.getParentEvent());
    }

    @Test
    void clicksOffTheGridReachNoElement() {
        ChestUIMenu menu = new ChestUIMenu("Shop", 1);
        menu.setElement(0, 0, diamond);
        menu.show(player, tracker);

        // While the menu is open, each of these clicks is cancelled but reaches no element. They
        // fall in the player's own inventory, outside any inventory (null, -999), past the one-row
        // grid (slot 9), and on the empty slot 1.
        assertTrue(player.click(player.getInventory(), 0).isCancelled());
        assertTrue(player.click(null, -999).isCancelled());
        assertTrue(player.click(player.getOpenInventory(), 9).isCancelled());
        assertTrue(player.click(player.getOpenInventory(), 1).isCancelled());
        assertTrue(clicks.isEmpty());

        // Once closed, nothing is tracked, so the same click in the player's own inventory stays
        // uncancelled.
        player.closeInventory();
        assertFalse(player.click(player.getInventory(), 0).isCancelled());
    }

    @Test
    void closingRemovesRecordBeforeOnCloseAndOpeningAnotherClosesTheOld() {
        List<UIMenu> openDuringClose = new ArrayList<>();
        // Records what the tracker holds while onClose runs.
        ChestUIMenu first = new ChestUIMenu("First", 1) {
            @Override
            public void onClose(@NotNull InventoryCloseEvent event, @NotNull UITracker tracker) {
                openDuringClose.add(tracker.getOpenMenu(event.getPlayer()));
            }
        };
        ChestUIMenu second = new ChestUIMenu("Second", 1);

        first.show(player, tracker);
        // Opening the second inventory makes the player close the first and fire its close event.
        // The tracker must have dropped the first record before onClose, so it sees null, and then
        // holds the second menu.
        second.show(player, tracker);
        assertEquals(1, openDuringClose.size());
        assertNull(openDuringClose.get(0));
        assertSame(second, tracker.getOpenMenu(player));

        player.closeInventory();
        assertNull(tracker.getOpenMenu(player));
    }

    @Test
    void displayElementRunsItsHandlerOrNothing() {
        ChestUIMenu menu = new ChestUIMenu("Shop", 1);
        // Paper has no handler, so clicking it records nothing and leaves it in its slot.
        DisplayUIElement paper = new DisplayUIElement(new ItemStack(Material.PAPER));
        menu.setElement(0, 0, diamond);
        menu.setElement(1, 0, paper);
        menu.show(player, tracker);

        player.click(player.getOpenInventory(), 1);
        assertTrue(clicks.isEmpty());
        assertSame(paper.getDisplayItem(), player.getOpenInventory().getItem(1));
        player.click(player.getOpenInventory(), 0);
        assertEquals(1, clicks.size());
    }
}
