/*
 * Holds the description, icon and title views of a feature upsell cell together with the
 * FeatureUpsell state they show; subclasses supply setState. The constructor stores the views in
 * final fields and reports 0 local observable fields to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.cell.FeatureUpsell;

public abstract class ViewFeatureUpsellBinding extends ViewDataBinding {
  public FeatureUpsell mState;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public abstract void setState(FeatureUpsell state);

  public ViewFeatureUpsellBinding(Object _bindingComponent, View _root, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, 0);

    this.description = description;
    this.icon = icon;
    this.title = title;
  }
}
