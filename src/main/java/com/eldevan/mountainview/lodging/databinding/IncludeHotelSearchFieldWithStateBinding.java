/*
 * Holds a location search field's views for data binding. The delete icon and the text input are
 * fixed at construction, and mState keeps the SearchFieldState that a subclass's setState must
 * store before it rebinds.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.eldevan.mountainview.lodging.search.state.SearchFieldState;

public abstract class IncludeHotelSearchFieldWithStateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final TextInputEditText locationSearchEditText;
    public SearchFieldState mState;

    public IncludeHotelSearchFieldWithStateBinding(Object obj, View view, AppCompatImageView deleteIcon, TextInputEditText locationSearchEditText) {
        // The 0 is the count of observable local fields, so no field-change listeners are
        // registered.
        super(obj, view, 0);
        this.deleteIcon = deleteIcon;
        this.locationSearchEditText = locationSearchEditText;
    }

    public abstract void setState(SearchFieldState searchFieldState);
}
