/*
 * Abstract binding for a toolbar layout with dates, location and guest text views plus a filters
 * image, bound to a LodgingSearchToolbar in mState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar;

public abstract class ActivityLodgingsListImpossiblyFastToolbarNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView datesSelector;
    @NonNull
    public final ImageView filtersLink;
    @NonNull
    public final TextView guestSelector;
    @NonNull
    public final TextView locationSelector;
    public LodgingSearchToolbar mState;

    /**
     * This is abstract here, so code holding the base type sets the state through the subclass's
     * implementation.
     */
    public abstract void setState(LodgingSearchToolbar lodgingSearchToolbar);

    public ActivityLodgingsListImpossiblyFastToolbarNewBinding(Object obj, View view, TextView datesSelector, ImageView filtersLink, TextView guestSelector, TextView locationSelector) {
        // Passing zero local fields means the base watches no observable fields.
        super(obj, view, 0);
        this.datesSelector = datesSelector;
        this.filtersLink = filtersLink;
        this.guestSelector = guestSelector;
        this.locationSelector = locationSelector;
    }
}
