/*
 * Declares the binding contract for the promotion badge layout: a text view, a filler image, the
 * bound Badge, and an inflate helper that uses the default binding component. Subclasses supply
 * setItem, and getItem returns mItem, which stays null until setItem runs.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.badge.Badge;

public abstract class CoverHotelPromotionBadgeBinding extends ViewDataBinding {

    public static final int clinitFlag = 0;
    @NonNull
    public final TextView additionalBadge;
    @NonNull
    public final ImageView fullImageBackgroundFiller;
    public Badge mItem;

    /**
     * Passes 0 local fields, so no observable field is registered; unlike the other bases here,
     * root comes first and the binding component last.
     */
    public CoverHotelPromotionBadgeBinding(View root, ImageView fullImageBackgroundFiller, TextView additionalBadge, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.additionalBadge = additionalBadge;
        this.fullImageBackgroundFiller = fullImageBackgroundFiller;
    }

    /**
     * Implementations store the badge and request a rebind.
     */
    public abstract void setItem(Badge badge);

    @Nullable
    public Badge getItem() {
        return mItem;
    }

    @NonNull
    public static CoverHotelPromotionBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of cover_hotel_promotion_badge.
        return ViewDataBinding.<CoverHotelPromotionBadgeBinding>inflateInternal(inflater, R.layout.cover_hotel_promotion_badge, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
