/*
 * Declares the typed view holder for one choice card of the full-screen offer. It has six final
 * view fields from item_fullscreen_offer_choice_card, one bindable State.OfferChoiceCard variable,
 * and static factories that inflate or bind that layout. The subclass implements setItem to store
 * the card and schedule a refresh, while getItem only reads back the stored value.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.fullscreen.State;

public abstract class ItemFullscreenOfferChoiceCardBinding extends ViewDataBinding {
  /**
   * All six views are final and non-null, set once by the subclass constructor; offerChoiceCard
   * receives bindings[0], the layout's root.
   */
  @NonNull
  public final LinearLayout offerChoiceBadges;

  @NonNull
  public final MaterialCardView offerChoiceCard;

  @NonNull
  public final TextView offerChoiceDisclaimer;

  @NonNull
  public final TextView offerChoiceFootnote;

  @NonNull
  public final TextView offerChoiceSubtitle;

  @NonNull
  public final TextView offerChoiceTitle;

  /**
   * Card last given to setItem. While it is null, the badge row and the four text views are bound
   * to nulls.
   */
  @Bindable
  protected State.OfferChoiceCard mItem;

  /**
   * _localFieldCount sizes the observed-field slots in the base class, and the views are assigned
   * in argument order.
   */
  protected ItemFullscreenOfferChoiceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout offerChoiceBadges, MaterialCardView offerChoiceCard,
      TextView offerChoiceDisclaimer, TextView offerChoiceFootnote, TextView offerChoiceSubtitle,
      TextView offerChoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerChoiceBadges = offerChoiceBadges;
    this.offerChoiceCard = offerChoiceCard;
    this.offerChoiceDisclaimer = offerChoiceDisclaimer;
    this.offerChoiceFootnote = offerChoiceFootnote;
    this.offerChoiceSubtitle = offerChoiceSubtitle;
    this.offerChoiceTitle = offerChoiceTitle;
  }

  /**
   * Implemented by the subclass, which stores the card, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable State.OfferChoiceCard item);

  @Nullable
  public State.OfferChoiceCard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFullscreenOfferChoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component into root, attaching the result only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullscreenOfferChoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the item_fullscreen_offer_choice_card layout
    // id.
    return ViewDataBinding.<ItemFullscreenOfferChoiceCardBinding>inflateInternal(inflater, R.layout.item_fullscreen_offer_choice_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullscreenOfferChoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullscreenOfferChoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullscreenOfferChoiceCardBinding>inflateInternal(inflater, R.layout.item_fullscreen_offer_choice_card, null, false, component);
  }

  /**
   * Binds to a view that already holds the choice card layout instead of inflating a new one.
   */
  public static ItemFullscreenOfferChoiceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullscreenOfferChoiceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFullscreenOfferChoiceCardBinding)bind(component, view, R.layout.item_fullscreen_offer_choice_card);
  }
}
