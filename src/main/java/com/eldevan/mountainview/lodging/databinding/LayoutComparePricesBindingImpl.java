/*
 * Locates nine views, then on each bind pass copies fields of the current ComparePriceViewItem and
 * its nested CarrotCashSummaryView into text, click, list and visibility setters. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the instance lock and applies every setter when either bit is set. Nested reads are
 * guarded one step at a time, so a null item or a null comparison line item leaves the dependent
 * values null or false rather than throwing.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class LayoutComparePricesBindingImpl extends LayoutComparePricesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no expressions, so mapBindings finds them by id and places
        // comparePricesSeparator in slot 7 and carrot_cash_icon in slot 8; slots 0 to 6 hold the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comparePricesSeparator, 7);
        sViewsWithIds.put(R.id.carrot_cash_icon, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutComparePricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers tagged slots 0 to 6 plus the two id-only slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutComparePricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is: 3 description, 8 icon, 4 info icon, 5 recycler, 7 separator, 0 root
        // LinearLayout, 6 expand button, 1 subtitle. Slot 2 is the ConstraintLayout that is kept
        // privately as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears tags only on the views found by tag; carrotCashIcon and comparePricesSeparator
        // were matched by id, so they are left as they are.
        this.carrotCashDescription.setTag(null);
        this.carrotCashInfoIcon.setTag(null);
        this.comparePricesRecycler.setTag(null);
        this.comparePricesView.setTag(null);
        this.expandButton.setTag(null);
        this.hiddenRateCompareSubtitle.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask, so the first pass
                // after construction runs every setter even before setItem.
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
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // ComparePriceViewItem throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem Item) {
        // Stores the item, sets bit 0 (0x1), notifies observers of this binding, and then
        // schedules the pass that reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observed fields exist (the base was given a count of
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a change made while the views are
            // being updated sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem item = mItem;
        com.eldevan.databinding.TextState itemCompareCopyValue = null;
        java.util.List<com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem> itemComparePrices = null;
        // These are the values used when item is null: the expand button gets false, and every
        // reference value stays null.
        boolean itemExpandButtonVisibility = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnExpandButtonClick = null;
        com.eldevan.mountainview.lodging.details.viewmodel.CarrotCashSummaryView itemComparisonLineItem = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemComparisonLineItemOnClick = null;
        com.eldevan.databinding.TextState itemComparisonLineItemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, setItem(null) yields dirtyFlags 0x1, and 0x1 & 0x3 = 1, so the
                // setters below still run, with itemExpandButtonVisibility false and everything
                // else null.
                if (item != null) {
                    // read item.compareCopyValue
                    itemCompareCopyValue = item.getCompareCopyValue();
                    // read item.comparePrices
                    itemComparePrices = item.getComparePrices();
                    // read item.expandButtonVisibility
                    itemExpandButtonVisibility = item.getExpandButtonVisibility();
                    // read item.onExpandButtonClick
                    itemOnExpandButtonClick = item.getOnExpandButtonClick();
                    // read item.comparisonLineItem
                    itemComparisonLineItem = item.getComparisonLineItem();
                }


                // This is checked separately because an item can be present without a comparison
                // line item, in which case onClick and description stay null.
                if (itemComparisonLineItem != null) {
                    // read item.comparisonLineItem.onClick
                    itemComparisonLineItemOnClick = itemComparisonLineItem.getOnClick();
                    // read item.comparisonLineItem.description
                    itemComparisonLineItemDescription = itemComparisonLineItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.carrotCashDescription, itemComparisonLineItemDescription);
            com.eldevan.databinding.Bindings.onClick(this.carrotCashInfoIcon, itemComparisonLineItemOnClick);
            // The comparison rows go to LodgingBindingUtil.comparePricesView together with the
            // recycler; a null list is passed through as null.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.comparePricesView(this.comparePricesRecycler, itemComparePrices);
            // comparePricesView and mboundView2 receive the objects item and
            // itemComparisonLineItem themselves, while expandButton receives a boolean.
            com.eldevan.databinding.Bindings.visibility(this.comparePricesView, item);
            com.eldevan.databinding.Bindings.visibility(this.expandButton, itemExpandButtonVisibility);
            com.eldevan.databinding.Bindings.onClick(this.expandButton, itemOnExpandButtonClick);
            com.eldevan.databinding.Bindings.safeText(this.hiddenRateCompareSubtitle, itemCompareCopyValue);
            com.eldevan.databinding.Bindings.visibility(this.mboundView2, itemComparisonLineItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
