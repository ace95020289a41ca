/*
 * Holds the views of the description cover section (the short description text, its layout and the
 * about-property button) and the Description item they show; setItem is left to the concrete
 * subclass. The inflate and bind overloads resolve to R.layout.cover_description through the
 * library and cast the returned binding to this type. The one-argument inflate gives a section
 * with no parent, which the caller adds itself.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Views and item of the description cover section: the short description and the about-property button.
 */
public abstract class CoverDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton aboutPropertyButton;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final TextView lodgingDescription;

    /**
     * Marked bindable, so the item has a property id that setItem notifies; code outside reads it
     * through getItem.
     */
    @Bindable
    protected LodgingCoverSectionItem.Description mItem;

    protected CoverDescriptionBinding(Object _bindingComponent, View _root, MaterialButton aboutPropertyButton,
                                      LinearLayout descriptionLayout, TextView lodgingDescription) {
        // 0 means no observed local fields; the item rebinds only when it is set again.
        super(_bindingComponent, _root, 0);
        this.aboutPropertyButton = aboutPropertyButton;
        this.descriptionLayout = descriptionLayout;
        this.lodgingDescription = lodgingDescription;
    }

    public abstract void setItem(@Nullable LodgingCoverSectionItem.Description item);

    @Nullable
    public LodgingCoverSectionItem.Description getItem() {
        return mItem;
    }

    @NonNull
    public static CoverDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        // Passes the default binding component, which may be null; the four-argument overload does
        // the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_description.
        return ViewDataBinding.<CoverDescriptionBinding>inflateInternal(inflater, R.layout.cover_description, root, attachToRoot, component);
    }

    @NonNull
    public static CoverDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not built against any parent, and the
        // caller must attach the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CoverDescriptionBinding bind(@NonNull View view) {
        // Makes a binding for a view already inflated from the layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_description.
        return (CoverDescriptionBinding) bind(component, view, R.layout.cover_description);
    }
}
