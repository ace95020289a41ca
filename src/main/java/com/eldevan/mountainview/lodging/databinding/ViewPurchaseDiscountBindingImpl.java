/*
 * Shows a wallet discount banner: the outer layout gets the banner's click action, both layouts
 * follow its visibility flag, and the text view shows its message. setDiscount and setVariable
 * store the banner, set dirty bit 0x1 and request a rebind, while invalidateAll sets 0x2.
 * executeBindings swaps the bits out under the lock and rebinds all four properties when either
 * bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.payment.purchase.WalletBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewPurchaseDiscountBindingImpl extends ViewPurchaseDiscountBinding  {

    /**
     * These three views are held in this class rather than the base class, and the constructor
     * fills them from slots 0 to 2.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ViewPurchaseDiscountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the three slots are filled from binding tags, with slot 0
        // being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewPurchaseDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 30 is the id accepted for the discount; any other id returns false.
        if (30 == variableId) {
            setDiscount((WalletBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscount(WalletBanner Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean discountIsVisible = false;
        TextState discountMessage = null;
        WalletBanner discount = mDiscount;
        Function0<Unit> discountOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null banner leaves visibility false and both the message and the click action
                // null; these defaults are still passed to the binders below.
                if (discount != null) {
                    discountIsVisible = discount.isVisible();
                    discountMessage = discount.getMessage();
                    discountOnClick = discount.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click action and the visibility both go to the root layout, and both layouts
            // share the single isVisible value.
            Bindings.onClick(this.mboundView0, discountOnClick);
            Bindings.visibility(this.mboundView0, discountIsVisible);
            Bindings.visibility(this.mboundView1, discountIsVisible);
            Bindings.safeText(this.mboundView2, discountMessage);
        }
    }

    /**
     * This initializer runs after the super call, so the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
