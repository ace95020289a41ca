/*
 * Holds the views of one fare comparison row: an icon and text describing the feature, and an
 * image plus text for each of the selected fare and the upgrade fare. All of them are filled from
 * one comparison item.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem;

public abstract class ItemFareUpgradeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView selectedFare;

  @NonNull
  public final TextView selectedFareText;

  @NonNull
  public final ImageView upgradeFare;

  @NonNull
  public final TextView upgradeFareText;

  public UpgradeFareSelectionListItem.ComparisonItem mItem;

  public ItemFareUpgradeItemBinding(Object _bindingComponent, View _root,
      ImageView itemIcon, TextView itemText, ImageView selectedFare, TextView selectedFareText,
      ImageView upgradeFare, TextView upgradeFareText) {
    // Passes 0 observable local fields, so no fields are registered for change callbacks.
    super(_bindingComponent, _root, 0);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.selectedFare = selectedFare;
    this.selectedFareText = selectedFareText;
    this.upgradeFare = upgradeFare;
    this.upgradeFareText = upgradeFareText;
  }
}
