/*
 * Binds a ComparePriceViewItem onto a compare-prices layout. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind; executeBindings then reads the item's copy text, price rows,
 * expand-button state and comparison line item once, and pushes them into the views through the
 * Bindings helpers and LodgingBindingUtil. The dirty-flag long is the shared state, guarded by
 * synchronizing on this: setters OR bits into it, and executeBindings takes and clears it in one
 * step. A null item never throws, because each read falls back to null or false.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class LayoutComparePricesRedesignBindingImpl extends LayoutComparePricesRedesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to their slot in the bindings array.
        // Slot 7 is later cast to a plain View and slot 8 to an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comparePricesSeparator, 7);
        sViewsWithIds.put(R.id.carrot_cash_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout comparisonLineItemLayout;

    /**
     * mapBindings fills an array of 9 slots, one more than the highest slot used (8). Lowering the
     * count would make the casts in the next constructor index past the array.
     */
    public LayoutComparePricesRedesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutComparePricesRedesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. The 0 is the
        // number of observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on these views held the markers mapBindings used to find them. They are cleared
        // once the references are captured.
        this.carrotCashDescription.setTag(null);
        this.carrotCashInfoIcon.setTag(null);
        this.comparePricesRecycler.setTag(null);
        this.comparePricesView.setTag(null);
        this.expandButton.setTag(null);
        this.hiddenRateCompareSubtitle.setTag(null);
        // The ConstraintLayout in slot 3 is kept only in this class, because nothing but the
        // visibility binding in executeBindings uses it.
        this.comparisonLineItemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.comparisonLineItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which no setter uses. executeBindings tests mask 3 (0x1 | 0x2), so a full
     * invalidation reruns every binding just as a new item would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than BR.item, so a caller can tell the variable is not part
     * of this layout. A value of the wrong type for BR.item throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem Item) {
        // The field is written before the flag is set. executeBindings reads mItem after taking
        // the flags, so it sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.eldevan.databinding.TextState compareCopyValue = null;
        java.util.List<com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem> comparePriceItems = null;
        com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> comparisonLineItemClick = null;
        boolean visibility = false;
        com.eldevan.mountainview.lodging.details.viewmodel.CarrotCashSummaryView comparisonLineItem = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> expandButtonClick = null;
        com.eldevan.databinding.TextState comparisonLineItemText = null;

        // After setItem alone the flags are 0x1, and 0x1 & 3 = 1. After invalidateAll they are
        // 0x2, and 0x2 & 3 = 2. Either way the values are read.
        long andLong0 = dirtyFlags & 3;
        if (andLong0 != 0) {
            compareCopyValue = ((item != null) ? (item.getCompareCopyValue()) : (null));
            comparePriceItems = ((item != null) ? (item.getComparePrices()) : (null));
            visibility = ((item != null) ? (item.getExpandButtonVisibility()) : (false));
            expandButtonClick = ((item != null) ? (item.getOnExpandButtonClick()) : (null));
            comparisonLineItem = ((item != null) ? (item.getComparisonLineItem()) : (null));
            // The click handler and description both come from the line item, so a null item or a
            // null line item leaves both null.
            comparisonLineItemClick = ((comparisonLineItem != null) ? (comparisonLineItem.getOnClick()) : (null));
            comparisonLineItemText = ((comparisonLineItem != null) ? (comparisonLineItem.getDescription()) : (null));
        }
        if ((dirtyFlags & 3) != 0) {
            // invoke text
            com.eldevan.databinding.Bindings.safeText(this.carrotCashDescription, comparisonLineItemText);
            // invoke onClick
            com.eldevan.databinding.Bindings.onClick(this.carrotCashInfoIcon, comparisonLineItemClick);
            // Receives null for the row list when no item is set.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.comparePricesView(this.comparePricesRecycler, comparePriceItems);
            // invoke visibility
            com.eldevan.databinding.Bindings.visibility(this.comparePricesView, item);
            // invoke onClick
            com.eldevan.databinding.Bindings.onClick(this.expandButton, expandButtonClick);
            // invoke visibility
            com.eldevan.databinding.Bindings.visibility(this.expandButton, visibility);
            // invoke text
            com.eldevan.databinding.Bindings.safeText(this.hiddenRateCompareSubtitle, compareCopyValue);
            // invoke visibility
            com.eldevan.databinding.Bindings.visibility(this.comparisonLineItemLayout, comparisonLineItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
