/*
 * Binds the wallet discounts header row from one WalletDiscountsHeaderItem: a click handler on the
 * inner linear layout, a click handler and checked state on the switch, and the toggle text. The
 * item is set through setVariable, which marks bit 0x1 and requests a rebind. executeBindings
 * reads all four values from the item at once and applies them together. When the item is null it
 * falls back to null handlers, an unchecked switch and null text.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletDiscountsHeaderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutWalletToggleHeaderBindingImpl extends LayoutWalletToggleHeaderBinding {

    /**
     * Maps the icon, subtext and chevron ids to slots 4 to 6 so that mapBindings can find those
     * views by id. Slots 0 to 3 hold the root, the text, the linear layout and the switch.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_icon, 4);
        sViewsWithIds.put(R.id.wallet_subtext, 5);
        sViewsWithIds.put(R.id.map_button_chevron, 6);
    }

    @NonNull
    public final LinearLayout mboundView2;
    // holder for flipping between inflate and bind
    public long mDirtyFlags = -1;

    public LayoutWalletToggleHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutWalletToggleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: slot 3 is the switch, slot 1 the text and slot 0 the root
        // constraint layout, while slot 2, the linear layout, is kept in this class.
        super(bindingComponent, root,
                ((SwitchMaterial) bindings[3]),
                ((TextView) bindings[1]),
                ((ConstraintLayout) bindings[0])
        );
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        tipSwitch.setTag(null);
        walletText.setTag(null);
        walletToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 56 is known here; it stores the item and sets bit 0x1. Any other id returns
        // false and changes nothing.
        if (56 == variableId) {
            this.mItem = (WalletDiscountsHeaderItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> hopperWalletClickListenerItem = null;
        Function0<Unit> walletDiscountToggleItem = null;
        boolean showWalletDiscountsItem = false;
        TextState.HtmlValue walletDiscountsToggleTextItem = null;
        WalletDiscountsHeaderItem item = mItem;

        // Mask 0x3 covers the item bit and the full-rebind bit, so either one reads and reapplies
        // all four values. For example, after setVariable the flags are 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.onViewHopperWalletClicked
                hopperWalletClickListenerItem = item.getOnViewHopperWalletClicked();
                // read item.onWalletDiscountToggle
                walletDiscountToggleItem = item.getOnWalletDiscountToggle();
                // read item.showWalletDiscounts
                showWalletDiscountsItem = item.getShowWalletDiscounts();
                // read item.walletDiscountsToggleText
                walletDiscountsToggleTextItem = item.getWalletDiscountsToggleText();
            }
        }
        // These four calls run even when the item is null, so they reset the views to the defaults
        // declared above.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.onClick(this.mboundView2, hopperWalletClickListenerItem);
            CompoundButtonBindingAdapter.setChecked(this.tipSwitch, showWalletDiscountsItem);
            Bindings.onClick(this.tipSwitch, walletDiscountToggleItem);
            Bindings.safeText(this.walletText, walletDiscountsToggleTextItem);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
