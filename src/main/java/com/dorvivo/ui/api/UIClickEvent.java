package com.dorvivo.ui.api;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.jetbrains.annotations.NotNull;

/**
 * Holds everything an element needs when it is clicked, and every value is fixed at construction.
 * When ElementUIMenu.onClick builds this event, the parent event is already cancelled.
 */
public final class UIClickEvent {

    @NotNull
    private final Player player;
    @NotNull
    private final UIMenu menu;
    @NotNull
    private final UIElement element;
    @NotNull
    private final UITracker tracker;
    @NotNull
    private final InventoryClickEvent parentEvent;

    /**
     * @param player the player who clicked
     * @param menu the menu that was clicked
     * @param element the element that was clicked
     * @param tracker the tracker instance tracking this menu
     * @param parentEvent the event that caused this click
     */
    public UIClickEvent(@NotNull Player player, @NotNull UIMenu menu, @NotNull UIElement element, @NotNull UITracker tracker, @NotNull InventoryClickEvent parentEvent) {
        this.player = player;
        this.menu = menu;
        this.element = element;
        this.tracker = tracker;
        this.parentEvent = parentEvent;
    }

    /**
     * @return the player who did this click
     */
    @NotNull
    public Player getPlayer() {
        return player;
    }

    /**
     * @return the menu in which this click occurred
     */
    @NotNull
    public UIMenu getMenu() {
        return menu;
    }

    /**
     * @return the element that was clicked
     */
    @NotNull
    public UIElement getElement() {
        return element;
    }

    /**
     * @return the tracker tracking this menu
     */
    @NotNull
    public UITracker getTracker() {
        return tracker;
    }

    /**
     * @return the event object that caused this event
     */
    @NotNull
    public InventoryClickEvent getParentEvent() {
        return parentEvent;
    }
}
