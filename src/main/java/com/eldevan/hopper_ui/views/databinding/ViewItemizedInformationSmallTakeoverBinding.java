package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;

/**
 * Holds the icon and text of one itemized information row in a small takeover. The generated
 * subclass implements setInformation and keeps the value in mInformation.
 */
public abstract class ViewItemizedInformationSmallTakeoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView offerDetailIcon;
    @NonNull
    public final TextView offerDetailText;
    @Nullable
    public ItemizedInformation mInformation;

    public abstract void setInformation(@Nullable ItemizedInformation information);

    @Nullable
    public ItemizedInformation getInformation() {
        return mInformation;
    }

    public ViewItemizedInformationSmallTakeoverBinding(View _root, ImageView offerDetailIcon, TextView offerDetailText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.offerDetailIcon = offerDetailIcon;
        this.offerDetailText = offerDetailText;
    }
}
