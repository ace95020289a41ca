/*
 * Declares the views and variables for a referral banner row: an action layout, a card container,
 * an image and a title, plus the ReferralBanner item and its position.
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

public abstract class ItemImpossiblyFastReferralBannerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout action;

    @NonNull
    public final CardView fragmentContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public ListViewItem.ReferralBanner mItem;

    /**
     * A boxed Integer, so it holds null until a position is assigned.
     */
    public Integer mPosition;

    public ItemImpossiblyFastReferralBannerBinding(Object _bindingComponent, View _root, LinearLayout action, CardView fragmentContainer, ImageView image, TextView title) {
        super(_bindingComponent, _root, 0);
        this.action = action;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        this.title = title;
    }
}
