/*
 * Declares the binding for a generic protection card: it exposes the badge and benefit
 * LinearLayouts, an icon, title, subtitle and learn-more text views, and a SwitchMaterial toggle,
 * all as non-null fields, along with a GenericProtection model field. Unlike the other bindings
 * here it declares no abstract setter for its model, so mProtection is not set through a
 * setState-style method at this level.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.mountainview.lodging.payment.viewmodel.GenericProtection;

public abstract class FragmentGenericProtectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout genericProtectionBadges;

    @NonNull
    public final LinearLayout genericProtectionBenefits;

    @NonNull
    public final ImageView genericProtectionIcon;

    @NonNull
    public final TextView genericProtectionLearnMore;

    @NonNull
    public final TextView genericProtectionSubtitle;

    @NonNull
    public final SwitchMaterial genericProtectionSwitch;

    @NonNull
    public final TextView genericProtectionTitle;

    /**
     * A public field with no setter in this class; setting it directly does not flag the binding
     * dirty or request a rebind here.
     */
    public GenericProtection mProtection;

    public FragmentGenericProtectionBinding(Object _bindingComponent, View _root, LinearLayout genericProtectionBadges, LinearLayout genericProtectionBenefits, ImageView genericProtectionIcon, TextView genericProtectionLearnMore, TextView genericProtectionSubtitle, SwitchMaterial genericProtectionSwitch, TextView genericProtectionTitle) {
        // No observed fields are registered, so changes inside the GenericProtection object are
        // not tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.genericProtectionBadges = genericProtectionBadges;
        this.genericProtectionBenefits = genericProtectionBenefits;
        this.genericProtectionIcon = genericProtectionIcon;
        this.genericProtectionLearnMore = genericProtectionLearnMore;
        this.genericProtectionSubtitle = genericProtectionSubtitle;
        this.genericProtectionSwitch = genericProtectionSwitch;
        this.genericProtectionTitle = genericProtectionTitle;
    }

}
