/*
 * Abstract binding for the protection bundle layout. It holds title, message, starting-at and
 * learn-more TextViews, an on/off SwitchMaterial, a LinearLayout for choices and a
 * ProtectionBundle variable. No setter is declared here, so mProtection is assigned directly or by
 * a subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundle;

public abstract class FragmentProtectionBundleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout protectionBundleChoices;
    @NonNull
    public final TextView protectionBundleLearnMore;
    @NonNull
    public final TextView protectionBundleMessage;
    @NonNull
    public final TextView protectionBundleStartingAt;
    @NonNull
    public final SwitchMaterial protectionBundleSwitch;
    @NonNull
    public final TextView protectionBundleTitle;
    /**
     * Public and null until assigned.
     */
    public ProtectionBundle mProtection;

    public FragmentProtectionBundleBinding(Object _bindingComponent, View _root, LinearLayout protectionBundleChoices, TextView protectionBundleLearnMore, TextView protectionBundleMessage, TextView protectionBundleStartingAt, SwitchMaterial protectionBundleSwitch, TextView protectionBundleTitle) {
        // 0 declares no observable local fields; the six view references are then stored as given.
        super(_bindingComponent, _root, 0);
        this.protectionBundleChoices = protectionBundleChoices;
        this.protectionBundleLearnMore = protectionBundleLearnMore;
        this.protectionBundleMessage = protectionBundleMessage;
        this.protectionBundleStartingAt = protectionBundleStartingAt;
        this.protectionBundleSwitch = protectionBundleSwitch;
        this.protectionBundleTitle = protectionBundleTitle;
    }
}
