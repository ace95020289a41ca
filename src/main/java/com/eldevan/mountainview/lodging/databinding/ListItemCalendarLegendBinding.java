/*
 * Abstract binding for one calendar legend row. It exposes a single label and holds a Bucket item
 * plus boxed background and text colour values, which stay null until they are assigned.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.calendar.model.Bucket;

public abstract class ListItemCalendarLegendBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    public Bucket mItem;
    public Integer mBgcolor;
    public Integer mTextcolor;

    public ListItemCalendarLegendBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
