/*
 * Abstract data-binding class for a slim wallet toggle header. It holds the switch, the label and
 * the root constraint layout, plus the bound header item. A generated subclass implements setItem
 * and pushes the item's values into these views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletDiscountsHeaderItem;

public abstract class LayoutWalletToggleHeaderSlimBinding extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial tipSwitch;

    @NonNull
    public final TextView walletText;

    @NonNull
    public final ConstraintLayout walletToggle;

    public WalletDiscountsHeaderItem mItem;

    /**
     * Passes 0 local observable fields, so no observable inside the item is watched. Only setItem
     * triggers rebinding.
     */
    public LayoutWalletToggleHeaderSlimBinding(Object _bindingComponent, View _root, SwitchMaterial tipSwitch, TextView walletText, ConstraintLayout walletToggle) {
        super(_bindingComponent, _root, 0);
        this.tipSwitch = tipSwitch;
        this.walletText = walletText;
        this.walletToggle = walletToggle;
    }

    public abstract void setItem(WalletDiscountsHeaderItem item);
}
