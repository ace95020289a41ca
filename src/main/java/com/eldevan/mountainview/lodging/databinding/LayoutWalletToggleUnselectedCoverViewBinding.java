/*
 * Abstract binding for the unselected state of the wallet discount toggle, exposing the greyed box
 * container and the same cover item type as the selected state.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.WalletDiscountsCoverItem;

public abstract class LayoutWalletToggleUnselectedCoverViewBinding extends ViewDataBinding {
    public LayoutWalletToggleUnselectedCoverViewBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.greyedBox = linearLayout;
    }

    @NonNull
    public final LinearLayout greyedBox;

    /**
     * Set through setVariable, so the change is flagged for the next pass.
     */
    public WalletDiscountsCoverItem mItem;
}
