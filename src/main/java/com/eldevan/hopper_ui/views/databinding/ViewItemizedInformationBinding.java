/*
 * Declares the typed binding for one itemized information row: an icon next to a title, plus the
 * information last passed to setInformation, which getInformation returns. inflate builds the row
 * from view_itemized_information with the default binding component, and the subclass fills both
 * views from the information.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.R;
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;

/**
 * Holds the icon and title of one itemized information row. The generated subclass implements
 * setInformation and keeps the value in mInformation.
 */
public abstract class ViewItemizedInformationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemizedInformationIcon;
    @NonNull
    public final TextView itemizedInformationTitle;
    @Nullable
    public ItemizedInformation mInformation;

    public abstract void setInformation(@Nullable ItemizedInformation information);

    @Nullable
    public ItemizedInformation getInformation() {
        return mInformation;
    }

    public ViewItemizedInformationBinding(Object _bindingComponent, View _root, ImageView itemizedInformationIcon, TextView itemizedInformationTitle) {
        // 0 observed fields, so changes inside the stored information are not watched; setting a
        // new value is what triggers a redraw.
        super(_bindingComponent, _root, 0);
        this.itemizedInformationIcon = itemizedInformationIcon;
        this.itemizedInformationTitle = itemizedInformationTitle;
    }

    @NonNull
    public static ViewItemizedInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // row's view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_itemized_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
