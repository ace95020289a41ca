/*
 * Abstract binding for a map toolbar layout with dates and location text views and a favorites
 * image, bound to one LodgingSearchToolbar in mState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar;

public abstract class ActivityLodgingsMapImpossiblyFastToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView datesSelector;
    @NonNull
    public final ImageView favoritesLink;
    @NonNull
    public final TextView locationSelector;
    public LodgingSearchToolbar mState;

    /**
     * The view comes first and the component last. The first TextView becomes datesSelector and
     * the second becomes locationSelector.
     */
    public ActivityLodgingsMapImpossiblyFastToolbarBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.datesSelector = textView;
        this.favoritesLink = imageView;
        this.locationSelector = textView2;
    }
}
