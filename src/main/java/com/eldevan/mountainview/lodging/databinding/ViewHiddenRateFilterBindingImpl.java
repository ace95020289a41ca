/*
 * Drives the hidden-rates switch from a State. setItem stores it, sets bit 0x1 under the lock and
 * requests a rebind. executeBindings reads onlyHiddenRates and onClick, installs the click
 * callback on the switch through Bindings.onClick and sets the switch's checked state. The title
 * and description are only looked up, not bound.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ViewHiddenRateFilterBindingImpl extends ViewHiddenRateFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Title and description have no expressions, so they are found by ID and placed in slots 2
        // and 3.
        sViewsWithIds.put(R.id.hidden_rates_switch_title, 2);
        sViewsWithIds.put(R.id.hidden_rates_switch_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHiddenRateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the switch, 2 the title and 3 the description; the
        // super call passes them in the order switch, description, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHiddenRateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the switch and the root carry binding tags to clear.
        this.hiddenRatesSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both blocks in executeBindings test mask 0x3, so a full invalidation rebinds
                // exactly what an item change does.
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
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.hiddenrates.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.filter.hiddenrates.State Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR leaves a pending invalidate-all bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so an item set during the pass
            // raises a new bit and another rebind.
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.filter.hiddenrates.State item = mItem;
        boolean onlyHiddenRates = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the switch unchecked and passes a null click callback.
                if (item != null) {
                    // read item.getOnlyHiddenRates()
                    onlyHiddenRates = item.getOnlyHiddenRates();
                    // read item.getOnClick()
                    onClick = item.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.hiddenRatesSwitch, onClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hiddenRatesSwitch, onlyHiddenRates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }
}
