/*
 * Declares the nine views of the redesigned dual badge item, including two outline images and a
 * secondary badge icon, and the DualBadgeComponent it shows. It declares no setItem, so the
 * subclass sets the component through variable id 56 and does all binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent;

public abstract class ItemDualBadgeRedesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView additionalBadgeBgRedesign;

  @NonNull
  public final TextView additionalBadgeRedesign;

  @NonNull
  public final ImageView fullImageBackgroundFillerRedesign;

  /**
   * Outline drawn over the main badge; the subclass shows or hides it by the main badge's
   * drawBorder value.
   */
  @NonNull
  public final ImageView fullImageBackgroundOutlineOverMainBadge;

  /**
   * Outline drawn over the secondary badge; its visibility is driven by the secondary Badge object
   * itself.
   */
  @NonNull
  public final ImageView fullImageBackgroundOutlineOverSecondaryBadge;

  @NonNull
  public final ImageView mainBadgeBackgroundRedesign;

  @NonNull
  public final ImageView mainBadgeIconRedesign;

  @NonNull
  public final TextView mainBadgeTextRedesign;

  @NonNull
  public final ImageView secondaryBadgeIconRedesign;

  /**
   * Current component, written directly by setVariable in the subclass and read on each bind.
   */
  public DualBadgeComponent mItem;

  /**
   * Takes the binding component first, then the root, then the nine views in the same order as the
   * fields; the subclass passes mapped slots in this order.
   */
  public ItemDualBadgeRedesignBinding(Object _bindingComponent, View _root,
      ImageView additionalBadgeBgRedesign, TextView additionalBadgeRedesign,
      ImageView fullImageBackgroundFillerRedesign, ImageView fullImageBackgroundOutlineOverMainBadge,
      ImageView fullImageBackgroundOutlineOverSecondaryBadge, ImageView mainBadgeBackgroundRedesign,
      ImageView mainBadgeIconRedesign, TextView mainBadgeTextRedesign,
      ImageView secondaryBadgeIconRedesign) {
    super(_bindingComponent, _root, 0);
    this.additionalBadgeBgRedesign = additionalBadgeBgRedesign;
    this.additionalBadgeRedesign = additionalBadgeRedesign;
    this.fullImageBackgroundFillerRedesign = fullImageBackgroundFillerRedesign;
    this.fullImageBackgroundOutlineOverMainBadge = fullImageBackgroundOutlineOverMainBadge;
    this.fullImageBackgroundOutlineOverSecondaryBadge = fullImageBackgroundOutlineOverSecondaryBadge;
    this.mainBadgeBackgroundRedesign = mainBadgeBackgroundRedesign;
    this.mainBadgeIconRedesign = mainBadgeIconRedesign;
    this.mainBadgeTextRedesign = mainBadgeTextRedesign;
    this.secondaryBadgeIconRedesign = secondaryBadgeIconRedesign;
  }
}
