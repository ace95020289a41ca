/*
 * Abstract binding for a map filter button layout: it exposes the button's ConstraintLayout and
 * its dot ImageView, and holds a FilterButtonState item for a subclass to bind into them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.map.FilterButtonState;

public abstract class LodgingsMapImpossiblyFastFilterButtonBinding extends ViewDataBinding {

    public FilterButtonState mItem;

    @NonNull
    public final ConstraintLayout filterButton;
    @NonNull
    public final ImageView iconDot;

    public LodgingsMapImpossiblyFastFilterButtonBinding(Object _bindingComponent, View _root, ConstraintLayout filterButton, ImageView iconDot) {
        // Passing 0 registers no observable local fields with the base class.
        super(_bindingComponent, _root, 0);
        this.filterButton = filterButton;
        this.iconDot = iconDot;
    }

}
