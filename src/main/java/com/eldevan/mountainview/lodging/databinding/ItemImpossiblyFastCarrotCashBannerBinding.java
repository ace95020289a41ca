/*
 * Declares the abstract binding for a carrot-cash banner list item. It holds an action
 * LinearLayout, a CardView named fragmentContainer, an image and a title as final fields assigned
 * once by the constructor. It also carries the bound banner item and its list position; mPosition
 * is a boxed Integer, so it reads null until assigned.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public abstract class ItemImpossiblyFastCarrotCashBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout action;
    @NonNull
    public final CardView fragmentContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    public ListViewItem.CarrotCashBanner mItem;
    public Integer mPosition;

    public ItemImpossiblyFastCarrotCashBannerBinding(Object bindingComponent, View root, LinearLayout action, CardView fragmentContainer, ImageView image, TextView title) {
        super(bindingComponent, root, 0);
        this.action = action;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        this.title = title;
    }
}
