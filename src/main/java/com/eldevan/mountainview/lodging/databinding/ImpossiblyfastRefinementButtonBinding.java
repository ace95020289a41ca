/*
 * Holds the views of a refinement button layout as final fields assigned once in the constructor:
 * the filters ConstraintLayout, an icon and two dot ImageViews. It also keeps the RefinementButton
 * last bound as mItem. No local observable fields are declared, and setItem is left to a subclass,
 * which decides how each view shows the item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.RefinementButton;

public abstract class ImpossiblyfastRefinementButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout filters;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconDot;
    @NonNull
    public final ImageView iconNewOptionDot;
    public RefinementButton mItem;

    public ImpossiblyfastRefinementButtonBinding(Object bindingComponent, View root, ConstraintLayout filters, ImageView icon, ImageView iconDot, ImageView iconNewOptionDot) {
        super(bindingComponent, root, 0);
        this.filters = filters;
        this.icon = icon;
        this.iconDot = iconDot;
        this.iconNewOptionDot = iconNewOptionDot;
    }

    public abstract void setItem(@Nullable RefinementButton item);
}
