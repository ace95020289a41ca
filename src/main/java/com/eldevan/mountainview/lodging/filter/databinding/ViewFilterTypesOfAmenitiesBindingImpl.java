/*
 * Fills the amenities filter layout from an AmenitiesSelectionRowItem: the title text, the
 * checkbox options list in a RecyclerView, and the show-more label with its click action. setItem
 * and invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings
 * then reads all four properties from the item and hands them to FilterBindingUtil and Bindings
 * helpers, with no included layouts or observed fields.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.filter.BR;

public class ViewFilterTypesOfAmenitiesBindingImpl extends ViewFilterTypesOfAmenitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout carries a data expression, so all four are found by their
        // binding tags and neither includes nor id mappings are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ViewFilterTypesOfAmenitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 the title, 2 the options list, 3 the show-more text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFilterTypesOfAmenitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.amenitiesOptions.setTag(null);
        this.amenitiesTypeTitle.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.showMore.setTag(null);
        // Links the root to this binding so a later bind on the same root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it drops any pending item bit, but both
                // trigger the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false, and a mistyped value fails on the
        // cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.accommodationtype.AmenitiesSelectionRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.filter.accommodationtype.AmenitiesSelectionRowItem Item) {
        // Set before the flag, so a rebind that sees bit 0x1 also reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so updates arriving mid-bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.eldevan.mountainview.lodging.filter.CheckboxOption> itemAmenities = null;
        com.eldevan.mountainview.lodging.filter.accommodationtype.AmenitiesSelectionRowItem item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> ItemOnShowMoreClick = null;
        com.eldevan.databinding.TextState ItemTitle = null;
        com.eldevan.databinding.TextState ItemShowMoreText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list, the click action and both texts null, and each is
                // still passed to its helper below.
                if (item != null) {
                    // read item.amenities
                    itemAmenities = item.getAmenities();
                    // read item.onShowMoreClick
                    ItemOnShowMoreClick = item.getOnShowMoreClick();
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.showMoreText
                    ItemShowMoreText = item.getShowMoreText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The option list and the click handler are reapplied on every rebind of the item, not
            // only when they change.
            com.eldevan.mountainview.lodging.filter.FilterBindingUtil.setCheckboxItems(this.amenitiesOptions, itemAmenities);
            com.eldevan.databinding.Bindings.safeText(this.amenitiesTypeTitle, ItemTitle);
            com.eldevan.databinding.Bindings.onClick(this.showMore, ItemOnShowMoreClick);
            // The same show-more view gets both its click action and its label from the item.
            com.eldevan.databinding.Bindings.safeText(this.showMore, ItemShowMoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
