/*
 * Holds the badge's text label and background image views plus the Badge item that
 * ItemHotelPromotionBadgeBindingImpl reads when binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.badge.Badge;

public abstract class ItemHotelPromotionBadgeBinding extends ViewDataBinding {
    public ItemHotelPromotionBadgeBinding(View root, ImageView fullImageBackgroundFiller, TextView additionalBadge, Object bindingComponent) {
        // Zero observed local fields; the Badge is picked up only when set as a variable.
        super(bindingComponent, root, 0);
        this.additionalBadge = additionalBadge;
        this.fullImageBackgroundFiller = fullImageBackgroundFiller;
    }

    @NonNull
    public final TextView additionalBadge;
    @NonNull
    public final ImageView fullImageBackgroundFiller;

    public Badge mItem;
}
