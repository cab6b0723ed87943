package com.dorvivo.ui.implementation;

import com.dorvivo.ui.api.UIClickEvent;
import com.dorvivo.ui.api.UIElement;

import java.util.function.Consumer;

import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An element that shows a fixed item. Clicks go to the given consumer, or do nothing when no
 * consumer was supplied.
 */
public final class DisplayUIElement implements UIElement {

    @NotNull
    private final ItemStack displayItem;
    @Nullable
    private final Consumer<UIClickEvent> onClick;

    /**
     * @param displayItem the item to display
     * @param onClick the consumer of the onClick event, or null to do nothing
     */
    public DisplayUIElement(@NotNull ItemStack displayItem, @Nullable Consumer<UIClickEvent> onClick) {
        this.displayItem = displayItem;
        this.onClick = onClick;
    }

    /**
     * @param displayItem the item to display
     */
    public DisplayUIElement(@NotNull ItemStack displayItem) {
        this(displayItem, null);
    }

    @Override
    @NotNull
    public ItemStack getDisplayItem() {
        return displayItem;
    }

    @Override
    public void onClick(@NotNull UIClickEvent event) {
        if (onClick != null) {
            onClick.accept(event);
        }
    }

    /**
     * Returns null when the element was built without a click handler.
     */
    public Consumer<UIClickEvent> getOnClick() {
        return onClick;
    }
}
