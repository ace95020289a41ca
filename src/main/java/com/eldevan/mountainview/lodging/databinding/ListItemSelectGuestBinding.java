/*
 * Abstract binding for a guest selection row. It holds the row's toggle button, icon, name and
 * type text views and the layout around them, plus the SelectGuestModel being shown.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.guests.model.SelectGuestModel;

public abstract class ListItemSelectGuestBinding extends ViewDataBinding {
    /**
     * Passing 0 observable fields means no change listeners are registered, and every view is
     * stored once in a final field.
     */
    public ListItemSelectGuestBinding(Object _bindingComponent, View _root, ToggleButton chooseButton, ImageView guestIcon, ConstraintLayout guestLayout, TextView guestName, TextView guestType) {
        super(_bindingComponent, _root, 0);
        this.chooseButton = chooseButton;
        this.guestIcon = guestIcon;
        this.guestLayout = guestLayout;
        this.guestName = guestName;
        this.guestType = guestType;
    }

    /**
     * Mutable and null until it is assigned, unlike the view fields.
     */
    public SelectGuestModel mItem;
    @NonNull
    public final ToggleButton chooseButton;
    @NonNull
    public final ImageView guestIcon;
    @NonNull
    public final ConstraintLayout guestLayout;
    @NonNull
    public final TextView guestName;
    @NonNull
    public final TextView guestType;
}
