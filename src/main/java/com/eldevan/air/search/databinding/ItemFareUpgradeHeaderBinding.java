/*
 * Holds the title, selected fare and upgrade fare text views of a fare upgrade header row, plus
 * the header item they are filled from.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem;

public abstract class ItemFareUpgradeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectedFare;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgradeFare;

  /**
   * The subclass sets this through setVariable and then schedules a rebind that reads this item.
   */
  public UpgradeFareSelectionListItem.Header mItem;

  public ItemFareUpgradeHeaderBinding(Object _bindingComponent, View _root,
      TextView selectedFare, TextView title, TextView upgradeFare) {
    super(_bindingComponent, _root, 0);
    this.selectedFare = selectedFare;
    this.title = title;
    this.upgradeFare = upgradeFare;
  }
}
