/*
 * Abstract binding for a toolbar layout with a dates text view and a location text view, bound to
 * a LodgingSearchToolbar held in mState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar;

public abstract class ActivityLodgingsListImpossiblyFastToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView datesSelector;

    @NonNull
    public final TextView locationSelector;

    public LodgingSearchToolbar mState;

    public ActivityLodgingsListImpossiblyFastToolbarBinding(Object obj, View view, TextView datesSelector, TextView locationSelector) {
        // A local field count of zero means this binding watches no observable fields.
        super(obj, view, 0);
        this.datesSelector = datesSelector;
        this.locationSelector = locationSelector;
    }
}
