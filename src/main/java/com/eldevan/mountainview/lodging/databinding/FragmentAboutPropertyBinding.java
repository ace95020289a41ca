/*
 * Abstract binding that exposes the about-property description TextView and close ImageButton, and
 * holds an AboutPropertyView.State read by getState and passed to the abstract setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty.AboutPropertyView;

/**
 * Binding for the about-property sheet: the description text and the close button, driven by the
 * State that the implementation binds.
 */
public abstract class FragmentAboutPropertyBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutPropertyDescription;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Public and writable; assigning it directly calls no setter, so getState returns it but
     * nothing is marked for rebinding.
     */
    public AboutPropertyView.State mState;

    protected FragmentAboutPropertyBinding(Object _bindingComponent, View _root,
            TextView aboutPropertyDescription, ImageButton closeButton) {
        // Passes 0 because no field is observed.
        super(_bindingComponent, _root, 0);
        this.aboutPropertyDescription = aboutPropertyDescription;
        this.closeButton = closeButton;
    }

    public abstract void setState(AboutPropertyView.State state);

    public AboutPropertyView.State getState() {
        return mState;
    }
}
