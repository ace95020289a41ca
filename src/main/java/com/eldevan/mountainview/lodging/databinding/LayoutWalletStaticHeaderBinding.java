/*
 * Declares the single wallet text view and the current WalletStaticBanner item of the static
 * wallet header binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletStaticBanner;

public abstract class LayoutWalletStaticHeaderBinding extends ViewDataBinding {


    public final @NonNull TextView walletText;
    public WalletStaticBanner mItem;
    /**
     * The root comes first and the binding component last; zero observed fields are passed to
     * ViewDataBinding.
     */
    public LayoutWalletStaticHeaderBinding(View _root, TextView walletText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.walletText = walletText;
    }

}
