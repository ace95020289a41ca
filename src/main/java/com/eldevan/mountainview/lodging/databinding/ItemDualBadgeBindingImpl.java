/*
 * Binds a DualBadgeComponent onto a badge made of a main badge, an optional secondary badge and
 * background image views. setItem stores the component and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes those bits under lock, reads the component and then each badge
 * in two null-guarded steps, and hands the results to the shared Bindings helpers. The secondary
 * Badge object itself drives the visibility of four views, while the main badge views get no
 * visibility call. Changes inside the component are not observed, so only setItem or invalidateAll
 * cause a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.views.badge.Badge;
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent;

public final class ItemDualBadgeBindingImpl extends ItemDualBadgeBinding {

  // views
  @NonNull
  public final ImageView mboundView5;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemDualBadgeBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Asks for eight slots, indices 0 to 7, covering the root layout and the seven child image and
    // text views.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, null));
  }

  private ItemDualBadgeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot order differs from parameter order: additionalBadgeBg is slot 2, fullImageBackground 4,
    // fullImageBackgroundFiller 1, mainBadgeIcon 6, additionalBadge 3, mainBadgeText 7 and the
    // root layout tag 0.
    super(_root, ((ImageView) bindings[2]), ((ImageView) bindings[4]), ((ImageView) bindings[1]), ((ImageView) bindings[6]), ((TextView) bindings[3]), ((TextView) bindings[7]), ((ConstraintLayout) bindings[0]), _bindingComponent);
    this.additionalBadge.setTag(null);
    this.additionalBadgeBg.setTag(null);
    this.fullImageBackground.setTag(null);
    this.fullImageBackgroundFiller.setTag(null);
    this.mainBadgeIcon.setTag(null);
    this.mainBadgeText.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tag.setTag(null);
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
    if (56 == variableId) {
      setItem((DualBadgeComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(DualBadgeComponent Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so edits inside the component or
    // its badges never trigger a rebind by themselves.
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
    // item.secondaryBadge.text
    TextState itemSecondaryBadgeText = null;
    // item.secondaryBadge.textColor
    ColorResource itemSecondaryBadgeTextColor = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Worked case: a component with a primary badge and a null secondaryBadge fills the main
        // badge values. Every secondary value stays null, and the four secondary visibility calls
        // receive null.
        if (item != null) {
            // read item.background
            itemBackground = item.getBackground();
            // read item.primaryBadge
            itemPrimaryBadge = item.getPrimaryBadge();
            // read item.secondaryBadge
            itemSecondaryBadge = item.getSecondaryBadge();
        }


        // Badges are read only after the component, so a null component leaves both badges null
        // and skips both blocks.
        if (itemPrimaryBadge != null) {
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
            // read item.secondaryBadge.text
            itemSecondaryBadgeText = itemSecondaryBadge.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        Bindings.safeText(this.additionalBadge, itemSecondaryBadgeText);
        Bindings.textColor(this.additionalBadge, itemSecondaryBadgeTextColor);
        Bindings.visibility(this.additionalBadge, itemSecondaryBadge);
        Bindings.safeDrawable(this.additionalBadgeBg, itemSecondaryBadgeBackground);
        Bindings.visibility(this.additionalBadgeBg, itemSecondaryBadge);
        Bindings.safeDrawable(this.fullImageBackground, itemBackground);
        // fullImageBackground shows the component's own background, yet its visibility follows the
        // secondary badge. The same holds for the filler, which shows the secondary badge
        // background.
        Bindings.visibility(this.fullImageBackground, itemSecondaryBadge);
        Bindings.safeDrawable(this.fullImageBackgroundFiller, itemSecondaryBadgeBackground);
        Bindings.visibility(this.fullImageBackgroundFiller, itemSecondaryBadge);
        Bindings.safeDrawable(this.mainBadgeIcon, itemPrimaryBadgeIcon);
        Bindings.safeText(this.mainBadgeText, itemPrimaryBadgeText);
        Bindings.textColor(this.mainBadgeText, itemPrimaryBadgeTextColor);
        Bindings.safeDrawable(this.mboundView5, itemPrimaryBadgeBackground);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
