/*
 * Abstract binding for the item_hopper_trees_banner layout. It gives typed access to the content
 * container, the icon, and the hopperTreesTitle, hopperTreesText and hopperTreesCta text views,
 * along with the HopperTreesBanner item they display. Callers create it through inflate or bind
 * and supply the item with setItem. getItem returns whatever was last stored in mItem.
 */
package com.eldevan.ground.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.ground.autocomplete.State;
import com.eldevan.ground.rental.R;

public abstract class ItemHopperTreesBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hopperTreesContent;

  @NonNull
  public final TextView hopperTreesCta;

  @NonNull
  public final ImageView hopperTreesIcon;

  @NonNull
  public final TextView hopperTreesText;

  @NonNull
  public final TextView hopperTreesTitle;

  /**
   * Last HopperTreesBanner stored by the subclass's setItem; null before any item is set.
   */
  @Bindable
  protected State.AutocompleteListItem.HopperTreesBanner mItem;

  protected ItemHopperTreesBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hopperTreesContent, TextView hopperTreesCta,
      ImageView hopperTreesIcon, TextView hopperTreesText, TextView hopperTreesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hopperTreesContent = hopperTreesContent;
    this.hopperTreesCta = hopperTreesCta;
    this.hopperTreesIcon = hopperTreesIcon;
    this.hopperTreesText = hopperTreesText;
    this.hopperTreesTitle = hopperTreesTitle;
  }

  /**
   * Abstract; the subclass decides how the item's values reach the three text views.
   */
  public abstract void setItem(
      @Nullable State.AutocompleteListItem.HopperTreesBanner item);

  @Nullable
  public State.AutocompleteListItem.HopperTreesBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHopperTreesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHopperTreesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hopper_trees_banner and creates the binding in one step. attachToRoot follows
    // LayoutInflater semantics.
    return ViewDataBinding.<ItemHopperTreesBannerBinding>inflateInternal(inflater, R.layout.item_hopper_trees_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHopperTreesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHopperTreesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<ItemHopperTreesBannerBinding>inflateInternal(inflater, R.layout.item_hopper_trees_banner, null, false, component);
  }

  @NonNull
  public static ItemHopperTreesBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHopperTreesBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hopper_trees_banner, because the layout id
    // decides the binding class.
    return (ItemHopperTreesBannerBinding)bind(component, view, R.layout.item_hopper_trees_banner);
  }
}
