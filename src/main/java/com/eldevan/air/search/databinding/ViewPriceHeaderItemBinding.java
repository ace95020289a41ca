/*
 * Abstract binding for a price header row with one icon and one text, driven by an
 * ItemizedInformation item. Its constructor takes the root view first and the binding component
 * last, and passes a local field count of 0. Subclasses implement setItem.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;

public abstract class ViewPriceHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView priceHeaderIcon;
    @NonNull
    public final TextView priceHeaderText;
    /**
     * Written by the subclass's setItem; null until then.
     */
    public ItemizedInformation mItem;

    public ViewPriceHeaderItemBinding(View view, ImageView imageView, TextView textView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.priceHeaderIcon = imageView;
        this.priceHeaderText = textView;
    }

    public abstract void setItem(@Nullable ItemizedInformation item);
}
