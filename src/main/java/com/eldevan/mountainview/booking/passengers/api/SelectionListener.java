/*
 * Generic callbacks for a selectable list: a check that can refuse selection, and
 * selected/unselected notices carrying a source string and a type-specific extra.
 */
package com.eldevan.mountainview.booking.passengers.api;

public interface SelectionListener<ItemType, SelectionExtra, UnselectionExtra> {
    boolean shouldAllowSelection(ItemType item);
    void onItemSelected(String source, ItemType item, SelectionExtra extra);
    void onItemUnselected(String source, ItemType item, UnselectionExtra extra);
}
