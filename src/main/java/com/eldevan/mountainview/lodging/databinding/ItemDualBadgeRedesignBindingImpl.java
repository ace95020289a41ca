/*
 * Binds a DualBadgeComponent onto the redesigned badge layout. setVariable stores the component
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes both bits under lock,
 * reads the component, then reads its primary and secondary badges in null-guarded steps and hands
 * each value to the Bindings helpers. Unlike ItemDualBadgeBindingImpl, it also reads the main
 * badge's drawBorder flag and the secondary badge icon, and it paints the component background
 * into two outline views. Changes inside the component are not observed, so only setVariable or
 * invalidateAll trigger a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.views.badge.Badge;
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent;

public final class ItemDualBadgeRedesignBindingImpl extends ItemDualBadgeRedesignBinding {

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 0x2.
   * It is read and written under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public ItemDualBadgeRedesignBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Asks for ten slots, 0 to 9: the root layout at 0 and the nine child views at 1 to 9.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, null));
  }

  private ItemDualBadgeRedesignBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot mapping: filler 1, secondary icon 2, additional background 3, additional text 4,
    // outline over secondary 5, main background 6, outline over main 7, main icon 8, main text 9.
    super(_bindingComponent, _root, ((android.widget.ImageView) bindings[3]), ((android.widget.TextView) bindings[4]), ((android.widget.ImageView) bindings[1]), ((android.widget.ImageView) bindings[7]), ((android.widget.ImageView) bindings[5]), ((android.widget.ImageView) bindings[6]), ((android.widget.ImageView) bindings[8]), ((android.widget.TextView) bindings[9]), ((android.widget.ImageView) bindings[2]));
    this.additionalBadgeBgRedesign.setTag(null);
    this.additionalBadgeRedesign.setTag(null);
    this.fullImageBackgroundFillerRedesign.setTag(null);
    this.fullImageBackgroundOutlineOverMainBadge.setTag(null);
    this.fullImageBackgroundOutlineOverSecondaryBadge.setTag(null);
    this.mainBadgeBackgroundRedesign.setTag(null);
    this.mainBadgeIconRedesign.setTag(null);
    this.mainBadgeTextRedesign.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.secondaryBadgeIconRedesign.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 56 is the only accepted variable. The component is stored directly because the parent
    // declares no setItem, then bit 0x1 is set and a rebind is requested.
    if (56 == variableId) {
      this.mItem = (DualBadgeComponent) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variable
    DualBadgeComponent item = mItem;

    // deps
    // item.background
    DrawableState itemBackground = null;
    // item.primaryBadge
    Badge itemPrimaryBadge = null;
    // item.secondaryBadge
    Badge itemSecondaryBadge = null;
    // item.primaryBadge.drawBorder
    Boolean itemPrimaryBadgeDrawBorder = null;
    // item.primaryBadge.background
    DrawableState itemPrimaryBadgeBackground = null;
    // item.primaryBadge.icon
    DrawableState itemPrimaryBadgeIcon = null;
    // item.primaryBadge.text
    TextState itemPrimaryBadgeText = null;
    // item.primaryBadge.textColor
    ColorResource itemPrimaryBadgeTextColor = null;
    // item.secondaryBadge.background
    DrawableState itemSecondaryBadgeBackground = null;
    // item.secondaryBadge.textColor
    ColorResource itemSecondaryBadgeTextColor = null;
    // item.secondaryBadge.icon
    DrawableState itemSecondaryBadgeIcon = null;
    // item.secondaryBadge.text
    TextState itemSecondaryBadgeText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Worked case: take a component whose primary badge has drawBorder true and whose
        // secondaryBadge is null. It binds the main badge and its outline, while the secondary
        // views, the filler and the outline over the secondary badge get null values and null
        // visibility arguments.
        if (item != null) {
            // read item.background
            itemBackground = item.getBackground();
            // read item.primaryBadge
            itemPrimaryBadge = item.getPrimaryBadge();
            // read item.secondaryBadge
            itemSecondaryBadge = item.getSecondaryBadge();
        }


        if (itemPrimaryBadge != null) {
            // read item.primaryBadge.drawBorder
            itemPrimaryBadgeDrawBorder = itemPrimaryBadge.getDrawBorder();
            // read item.primaryBadge.background
            itemPrimaryBadgeBackground = itemPrimaryBadge.getBackground();
            // read item.primaryBadge.icon
            itemPrimaryBadgeIcon = itemPrimaryBadge.getIcon();
            // read item.primaryBadge.text
            itemPrimaryBadgeText = itemPrimaryBadge.getText();
            // read item.primaryBadge.textColor
            itemPrimaryBadgeTextColor = itemPrimaryBadge.getTextColor();
        }
        if (itemSecondaryBadge != null) {
            // read item.secondaryBadge.background
            itemSecondaryBadgeBackground = itemSecondaryBadge.getBackground();
            // read item.secondaryBadge.textColor
            itemSecondaryBadgeTextColor = itemSecondaryBadge.getTextColor();
            // read item.secondaryBadge.icon
            itemSecondaryBadgeIcon = itemSecondaryBadge.getIcon();
            // read item.secondaryBadge.text
            itemSecondaryBadgeText = itemSecondaryBadge.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        Bindings.safeDrawable(this.additionalBadgeBgRedesign, itemSecondaryBadgeBackground);
        Bindings.visibility(this.additionalBadgeBgRedesign, itemSecondaryBadge);
        Bindings.safeText(this.additionalBadgeRedesign, itemSecondaryBadgeText);
        Bindings.textColor(this.additionalBadgeRedesign, itemSecondaryBadgeTextColor);
        Bindings.visibility(this.additionalBadgeRedesign, itemSecondaryBadge);
        Bindings.safeDrawable(this.fullImageBackgroundFillerRedesign, itemSecondaryBadgeBackground);
        Bindings.visibility(this.fullImageBackgroundFillerRedesign, itemSecondaryBadge);
        Bindings.safeDrawable(this.fullImageBackgroundOutlineOverMainBadge, itemBackground);
        // drawBorder is a boxed Boolean that stays null when the component or its primary badge is
        // missing, and that null reaches the visibility helper as is.
        Bindings.visibility(this.fullImageBackgroundOutlineOverMainBadge, itemPrimaryBadgeDrawBorder);
        // Both outlines draw the component's background; only their visibility sources differ.
        Bindings.safeDrawable(this.fullImageBackgroundOutlineOverSecondaryBadge, itemBackground);
        Bindings.visibility(this.fullImageBackgroundOutlineOverSecondaryBadge, itemSecondaryBadge);
        Bindings.safeDrawable(this.mainBadgeBackgroundRedesign, itemPrimaryBadgeBackground);
        Bindings.safeDrawable(this.mainBadgeIconRedesign, itemPrimaryBadgeIcon);
        Bindings.safeText(this.mainBadgeTextRedesign, itemPrimaryBadgeText);
        Bindings.textColor(this.mainBadgeTextRedesign, itemPrimaryBadgeTextColor);
        // The secondary icon gets no visibility call of its own; a null secondary badge passes it
        // a null drawable.
        Bindings.safeDrawable(this.secondaryBadgeIconRedesign, itemSecondaryBadgeIcon);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
