/*
 * Abstract binding for one protection bundle choice row: badge and description containers, a radio
 * button and a ProtectionBundleChoiceData variable. The static inflate and bind helpers create or
 * attach instances for the fragment_protection_bundle_choice layout. Their short forms default the
 * binding component from DataBindingUtil and delegate to the component-taking overloads. The
 * data-binding library picks the concrete subclass that is returned.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData;

public abstract class FragmentProtectionBundleChoiceBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static initializer below.
     */
    public static final int clinitFlag;

    @NonNull
    public final LinearLayout protectionBundleChoiceBadges;
    @NonNull
    public final RadioButton protectionBundleChoiceChosen;
    @NonNull
    public final LinearLayout protectionBundleChoiceDescription;
    public ProtectionBundleChoiceData mChoice;

    public FragmentProtectionBundleChoiceBinding(Object _bindingComponent, View _root, LinearLayout protectionBundleChoiceBadges, RadioButton protectionBundleChoiceChosen, LinearLayout protectionBundleChoiceDescription) {
        super(_bindingComponent, _root, 0);
        this.protectionBundleChoiceBadges = protectionBundleChoiceBadges;
        this.protectionBundleChoiceChosen = protectionBundleChoiceChosen;
        this.protectionBundleChoiceDescription = protectionBundleChoiceDescription;
    }

    public abstract void setChoice(ProtectionBundleChoiceData choice);

    /**
     * Returns the last assigned choice, or null before any is set.
     */
    public ProtectionBundleChoiceData getChoice() {
        return mChoice;
    }

    static {
        clinitFlag = 0;
    }

    @NonNull
    public static FragmentProtectionBundleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProtectionBundleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding cast to this type.
        return ViewDataBinding.<FragmentProtectionBundleChoiceBinding>inflateInternal(inflater, R.layout.fragment_protection_bundle_choice, root, attachToRoot, component);
    }

    public static FragmentProtectionBundleChoiceBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProtectionBundleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (FragmentProtectionBundleChoiceBinding) bind(component, view, R.layout.fragment_protection_bundle_choice);
    }
}
