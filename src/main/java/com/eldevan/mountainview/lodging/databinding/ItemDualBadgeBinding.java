/*
 * Declares the seven views of a dual badge item and the DualBadgeComponent it shows; the subclass
 * supplies setItem and all binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent;

public abstract class ItemDualBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalBadge;

  @NonNull
  public final ImageView additionalBadgeBg;

  @NonNull
  public final ImageView fullImageBackground;

  @NonNull
  public final ImageView fullImageBackgroundFiller;

  @NonNull
  public final ImageView mainBadgeIcon;

  @NonNull
  public final TextView mainBadgeText;

  @NonNull
  public final ConstraintLayout tag;

  /**
   * Current component, written by setItem in the subclass and read on each bind.
   */
  public DualBadgeComponent mItem;

  /**
   * Takes the root first and the binding component last, unlike the other bindings here.
   * Subclasses must pass the views in this parameter order, not in field order.
   */
  public ItemDualBadgeBinding(View _root, ImageView additionalBadgeBg,
      ImageView fullImageBackground, ImageView fullImageBackgroundFiller, ImageView mainBadgeIcon,
      TextView additionalBadge, TextView mainBadgeText, ConstraintLayout tag, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.additionalBadge = additionalBadge;
    this.additionalBadgeBg = additionalBadgeBg;
    this.fullImageBackground = fullImageBackground;
    this.fullImageBackgroundFiller = fullImageBackgroundFiller;
    this.mainBadgeIcon = mainBadgeIcon;
    this.mainBadgeText = mainBadgeText;
    this.tag = tag;
  }

  /**
   * The subclass stores the component, marks it dirty and requests a rebind.
   */
  public abstract void setItem(DualBadgeComponent Item);
}
