/*
 * Holds the title and disclaimer views of one price-breakdown line, and mItem, the Line shown. The
 * constructor takes the view first and the binding component last.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.booking.quote.Line;

public abstract class ItemBreakdownLineBinding extends ViewDataBinding {

    @NonNull
    public final TextView disclaimer;
    @NonNull
    public final TextView title;
    public Line mItem;

    public ItemBreakdownLineBinding(View view, TextView disclaimer, TextView title, Object obj) {
        super(obj, view, 0);
        this.disclaimer = disclaimer;
        this.title = title;
    }
}
