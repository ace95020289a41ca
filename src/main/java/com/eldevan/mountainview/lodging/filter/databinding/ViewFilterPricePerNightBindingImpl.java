/*
 * Fills the title and subtitle of the price-per-night layout from a PricePerNightSelectionRowItem,
 * using a single dirty-flag word guarded by the instance lock. setItem and invalidateAll set a bit
 * and request a rebind, and executeBindings reads both texts from the item and writes them through
 * Bindings.safeText. The slider is located by id and exposed to callers, but no data is bound to
 * it here.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.R;

public class ViewFilterPricePerNightBindingImpl extends ViewFilterPricePerNightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the slider needs an id mapping, into slot 3, since it has no
        // data expression to tag it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_slider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ViewFilterPricePerNightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the title, 2 the subtitle, 3 the slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFilterPricePerNightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.priceSubtitle.setTag(null);
        this.priceTitle.setTag(null);
        // Links the root to this binding so a later bind on the same root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it replaces any pending item bit, and
                // both lie inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings, so only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false, and a value of the wrong type fails on
        // the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.budget.PricePerNightSelectionRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.filter.budget.PricePerNightSelectionRowItem Item) {
        // The field is set before the flag, so a rebind that sees bit 0x1 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState ItemSubtitle = null;
        com.eldevan.mountainview.lodging.filter.budget.PricePerNightSelectionRowItem item = mItem;
        com.eldevan.databinding.TextState ItemTitle = null;

        // Either flag triggers the read: for example 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null, and those nulls are still passed on below.
                if (item != null) {
                    // read item.subtitle
                    ItemSubtitle = item.getSubtitle();
                    // read item.title
                    ItemTitle = item.getTitle();
                }
        }
        // Title and subtitle are always written together, since only one mask guards this block.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.priceSubtitle, ItemSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.priceTitle, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
