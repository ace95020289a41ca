/*
 * Holds the views of a feature-detail toggle layout as final fields set once by the constructor:
 * an icon, an info-action ConstraintLayout, message and title TextViews, and a Material switch. It
 * also keeps the FeatureDetailToggleView last bound as mState. The constructor reports 0 local
 * observable fields to ViewDataBinding, and applying the state through setState is left to a
 * subclass.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.mountainview.views.cell.FeatureDetailToggleView;

public abstract class ViewFeatureDetailToggleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout infoActionLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final SwitchMaterial switchToggle;
    @NonNull
    public final TextView title;
    public FeatureDetailToggleView mState;

    public ViewFeatureDetailToggleBinding(Object bindingComponent, View root, ImageView icon, ConstraintLayout infoActionLayout, TextView message, SwitchMaterial switchToggle, TextView title) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.infoActionLayout = infoActionLayout;
        this.message = message;
        this.switchToggle = switchToggle;
        this.title = title;
    }

    public abstract void setState(@Nullable FeatureDetailToggleView state);
}
