/*
 * Declares the binding for a recommended hotels section header: one title view and a row header
 * item. The item is stored here, while setItem and the bind pass belong to an implementation.
 * inflate loads the header layout with the default component and returns the implementation that
 * the mapper picks.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

public abstract class ItemRecommendedHotelHeaderBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setItem. A direct assignment schedules no rebind.
     */
    public com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.HopperPicksRowHeader mItem;

    @NonNull
    public final TextView title;

    public ItemRecommendedHotelHeaderBinding(Object _bindingComponent, View _root, TextView title) {
        // The trailing 0 registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    public abstract void setItem(@Nullable LodgingCoverSectionItem.HopperPicksRowHeader Item);

    @Nullable
    public com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.HopperPicksRowHeader getItem() {
        // Null until setItem has run.
        return mItem;
    }

    @NonNull
    public static ItemRecommendedHotelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of item_recommended_hotel_header.
        return ViewDataBinding.<ItemRecommendedHotelHeaderBinding>inflateInternal(inflater, R.layout.item_recommended_hotel_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
