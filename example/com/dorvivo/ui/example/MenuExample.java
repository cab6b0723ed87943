/*
 * Drives the menu library as a plug-in would and prints what one player sees after each step.
 * First it registers a tracker with the plugin manager, which is what routes the player's click
 * events to it. It then shows a one-row shop whose diamond swaps itself for a "Sold out" paper
 * when clicked. Next it shows a one-row list of twenty items and clicks its Next Page button.
 * After each step, print lists every filled slot and the menu the tracker reports as open.
 */
package com.dorvivo.ui.example;

import com.dorvivo.ui.api.ElementUIMenu;
import com.dorvivo.ui.api.UIMenu;
import com.dorvivo.ui.api.UITracker;
import com.dorvivo.ui.implementation.ChestUIMenu;
import com.dorvivo.ui.implementation.DisplayUIElement;
import com.dorvivo.ui.implementation.PluginUITracker;
import com.dorvivo.ui.implementation.paged.ListChestUIMenu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

/**
 * Uses the library as a plug-in would, against the Bukkit stand-in in stubs/, and prints what the
 * player sees after each step.
 */
public final class MenuExample {

    public static void main(String[] args) {
        // The server's part: a player joins and the plug-in registers its tracker.
        Player player = new Player("Alex", true);
        PluginUITracker tracker = new PluginUITracker();
        Bukkit.getPluginManager().registerEvents(tracker);

        ChestUIMenu shop = new ChestUIMenu("Shop", 1);
        DisplayUIElement sold = new DisplayUIElement(item(Material.PAPER, "Sold out"));
        // The handler closes over shop and puts the prebuilt sold element at column 0, row 0, the
        // diamond's own position.
        shop.setElement(0, 0, new DisplayUIElement(item(Material.DIAMOND, "Buy a diamond"),
                event -> shop.setElement(0, 0, sold)));
        shop.setElement(8, 0, new DisplayUIElement(item(Material.EMERALD, "Balance: 3")));
        shop.show(player, tracker);
        print("Shown the shop", player, tracker);
        // Slot 0 of a one-row chest is column 0, row 0, so this click lands on the diamond.
        player.click(player.getOpenInventory(), 0);
        print("Clicked the diamond", player, tracker);

        // Each page holds one content row of nine, so the twenty items fill three pages of 9, 9
        // and 2.
        ListChestUIMenu list = new ListChestUIMenu("Items", 1);
        for (int i = 1; i <= 20; i++) {
            list.addItem(new DisplayUIElement(item(Material.PAPER, "Item " + i)));
        }
        list.show(player, tracker);
        print("Shown a list of 20 items", player, tracker);
        // Slot 9 + 6 is column 6 of row 1, the navigation row under the single content row, where
        // the tests place Next Page.
        player.click(player.getOpenInventory(), 9 + 6);
        print("Clicked Next Page", player, tracker);
    }

    @NotNull
    private static ItemStack item(@NotNull Material material, @NotNull String name) {
        ItemStack stack = new ItemStack(material);
        // getItemMeta returns a copy, so the name only reaches the stack through the setItemMeta
        // call below.
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName(name);
        stack.setItemMeta(meta);
        return stack;
    }

    private static void print(@NotNull String step, @NotNull Player player, @NotNull UITracker tracker) {
        Inventory inventory = player.getOpenInventory();
        System.out.println("== " + step + ": " + player.getName() + " sees '" + inventory.getTitle() + "'");
        // Empty slots hold null and are skipped.
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack != null) {
                System.out.println("  slot " + slot + ": " + stack.getType() + " '" + stack.getItemMeta().getDisplayName() + "'");
            }
        }
        // Only ElementUIMenu exposes a title; any other value, null included, goes through string
        // concatenation, so "null" shows when nothing is tracked.
        UIMenu menu = tracker.getOpenMenu(player);
        System.out.println("  tracker: " + (menu instanceof ElementUIMenu
                ? menu.getClass().getSimpleName() + " '" + ((ElementUIMenu) menu).getTitle() + "'"
                : menu));
    }
}
