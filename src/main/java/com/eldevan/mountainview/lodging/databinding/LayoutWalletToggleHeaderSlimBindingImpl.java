/*
 * Concrete binding that maps the inflated views once and rebinds them from a
 * WalletDiscountsHeaderItem. setItem and invalidateAll record which inputs changed in mDirtyFlags
 * under the instance lock, then request a rebind. executeBindings takes and clears those flags,
 * reads the item's getters, and pushes click handlers, checked state and text into the views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletDiscountsHeaderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutWalletToggleHeaderSlimBindingImpl extends LayoutWalletToggleHeaderSlimBinding {
    /**
     * Views that have ids but no binding expressions sit in slots 4 to 6 of the bindings array, so
     * mapBindings can locate them. Slots 0 to 3 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wallet_icon, 4);
        sViewsWithIds.put(R.id.wallet_subtext, 5);
        sViewsWithIds.put(R.id.map_button_chevron, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView2;

    public LayoutWalletToggleHeaderSlimBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutWalletToggleHeaderSlimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the wallet text, and slot 3 the switch. Slot 2, the
        // linear layout, is kept by this subclass.
        super(bindingComponent, root, (SwitchMaterial) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        mboundView2 = (LinearLayout) bindings[2];
        // Clears the tags that were used to find the bound views once they are mapped.
        this.mboundView2.setTag(null);
        this.tipSwitch.setTag(null);
        this.walletText.setTag(null);
        this.walletToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending item bit. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every expression reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the variable id for item. Any other id returns false to signal the variable was
        // not set.
        if (56 == variableId) {
            setItem((WalletDiscountsHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(WalletDiscountsHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. It is set under the same lock executeBindings uses to take
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setItem arriving
            // mid-binding sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Function0<Unit> itemOnWalletDiscountToggle = null;
        TextState itemWalletDiscountsToggleText = null;
        boolean itemShowWalletDiscounts = false;
        WalletDiscountsHeaderItem item = mItem;
        Function0<Unit> itemOnViewHopperWalletClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null click handlers, null text
                // and an unchecked switch. These are still applied below.
                if (item != null) {
                    // read item.onWalletDiscountToggle
                    itemOnWalletDiscountToggle = item.getOnWalletDiscountToggle();
                    // read item.walletDiscountsToggleText
                    itemWalletDiscountsToggleText = item.getWalletDiscountsToggleText();
                    // read item.showWalletDiscounts
                    itemShowWalletDiscounts = item.getShowWalletDiscounts();
                    // read item.onViewHopperWalletClicked
                    itemOnViewHopperWalletClicked = item.getOnViewHopperWalletClicked();
                }
        }
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so all four view
        // updates run.
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.onClick(this.mboundView2, itemOnViewHopperWalletClicked);
            CompoundButtonBindingAdapter.setChecked(this.tipSwitch, itemShowWalletDiscounts);
            Bindings.onClick(this.tipSwitch, itemOnWalletDiscountToggle);
            Bindings.safeText(this.walletText, itemWalletDiscountsToggleText);
        }
    }
}
