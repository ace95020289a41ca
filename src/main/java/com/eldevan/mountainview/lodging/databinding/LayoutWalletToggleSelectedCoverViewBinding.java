/*
 * Abstract binding for the selected state of the wallet discount toggle on a cover, exposing the
 * green box container and the cover item variable.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.WalletDiscountsCoverItem;

public abstract class LayoutWalletToggleSelectedCoverViewBinding extends ViewDataBinding {
    public LayoutWalletToggleSelectedCoverViewBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.greenBox = linearLayout;
    }

    @NonNull
    public final LinearLayout greenBox;

    /**
     * Set through setVariable, so the change is flagged for the next pass.
     */
    public WalletDiscountsCoverItem mItem;
}
