/*
 * Holds the checkbox and name TextView of one selection row together with the ListItem.DataRow
 * shown in it. The views come from the subclass, which maps them, and mItem is filled through
 * setVariable.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.ListItem;

public abstract class ViewSelectionsItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    /**
     * Null until setVariable is called, and the subclass treats null as an empty, unchecked row.
     */
    public ListItem.DataRow mItem;
    @NonNull
    public final TextView name;

    public ViewSelectionsItemBinding(Object obj, View view, CheckBox checkBox, TextView textView) {
        super(obj, view, 0);
        this.checkbox = checkBox;
        this.name = textView;
    }
}
