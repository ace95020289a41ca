/*
 * Declares the views of the wallet toggle header, a switch, a text view and the root
 * ConstraintLayout, together with the current WalletDiscountsHeaderItem. The constructor stores
 * the views and registers no observed fields with ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletDiscountsHeaderItem;

public abstract class LayoutWalletToggleHeaderBinding extends ViewDataBinding {


    public final @NonNull SwitchMaterial tipSwitch;
    public final @NonNull TextView walletText;
    public final @NonNull ConstraintLayout walletToggle;
    /**
     * Holds the header item; this class declares no setter for it.
     */
    public WalletDiscountsHeaderItem mItem;
    public LayoutWalletToggleHeaderBinding(Object _bindingComponent, View _root, SwitchMaterial tipSwitch, TextView walletText, ConstraintLayout walletToggle) {
        // The 0 means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.tipSwitch = tipSwitch;
        this.walletText = walletText;
        this.walletToggle = walletToggle;
    }

}
