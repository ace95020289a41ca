/*
 * Gives typed access to the seven children of price_detail_card under a LinearLayout root: a
 * currency warning text, a plain divider View, two ScrollSizingListView lists and three
 * installments text views. inflate builds the tree and passes it to bind, which resolves each id
 * in turn and throws a NullPointerException naming the first one absent. The divider is typed as
 * View, so a view of any class with that id satisfies it.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.ScrollSizingListView;

public final class PriceDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingCurrencyWarning;

  /**
   * Typed only as View, so bind accepts any view class with this id, and callers get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View extrasBreakdownDivider;

  /**
   * Both lists share the ScrollSizingListView type, so only argument order tells them apart; the
   * constructor takes the extras list before the fare list, as bind looks them up.
   */
  @NonNull
  public final ScrollSizingListView extrasBreakdownList;

  @NonNull
  public final ScrollSizingListView fareBreakdownList;

  @NonNull
  public final TextView installmentsFootnoteInformation;

  @NonNull
  public final TextView installmentsInformation;

  @NonNull
  public final TextView installmentsSubtitleInformation;

  /**
   * The three installments TextViews arrive in a row, so swapping any two of them would compile
   * and bind the wrong views.
   */
  private PriceDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingCurrencyWarning, @NonNull View extrasBreakdownDivider,
      @NonNull ScrollSizingListView extrasBreakdownList,
      @NonNull ScrollSizingListView fareBreakdownList,
      @NonNull TextView installmentsFootnoteInformation,
      @NonNull TextView installmentsInformation,
      @NonNull TextView installmentsSubtitleInformation) {
    this.rootView = rootView;
    this.bookingCurrencyWarning = bookingCurrencyWarning;
    this.extrasBreakdownDivider = extrasBreakdownDivider;
    this.extrasBreakdownList = extrasBreakdownList;
    this.fareBreakdownList = fareBreakdownList;
    this.installmentsFootnoteInformation = installmentsFootnoteInformation;
    this.installmentsInformation = installmentsInformation;
    this.installmentsSubtitleInformation = installmentsSubtitleInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root that bind casts,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.price_detail_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDetailCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      // This is the first lookup, so a card with none of its children reports
      // booking_currency_warning.
      id = R.id.booking_currency_warning;
      TextView bookingCurrencyWarning = ViewBindings.findChildViewById(rootView, id);
      if (bookingCurrencyWarning == null) {
        break missingId;
      }

      id = R.id.extras_breakdown_divider;
      // This lookup asks only for a View, so it fails only when the id is absent, whatever the
      // view's class.
      View extrasBreakdownDivider = ViewBindings.findChildViewById(rootView, id);
      if (extrasBreakdownDivider == null) {
        break missingId;
      }

      id = R.id.extras_breakdown_list;
      ScrollSizingListView extrasBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (extrasBreakdownList == null) {
        break missingId;
      }

      id = R.id.fare_breakdown_list;
      ScrollSizingListView fareBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakdownList == null) {
        break missingId;
      }

      id = R.id.installments_footnote_information;
      TextView installmentsFootnoteInformation = ViewBindings.findChildViewById(rootView, id);
      if (installmentsFootnoteInformation == null) {
        break missingId;
      }

      id = R.id.installments_information;
      TextView installmentsInformation = ViewBindings.findChildViewById(rootView, id);
      if (installmentsInformation == null) {
        break missingId;
      }

      id = R.id.installments_subtitle_information;
      TextView installmentsSubtitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (installmentsSubtitleInformation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the argument order must match the constructor's
      // parameter order.
      return new PriceDetailCardBinding((LinearLayout) rootView, bookingCurrencyWarning,
          extrasBreakdownDivider, extrasBreakdownList, fareBreakdownList,
          installmentsFootnoteInformation, installmentsInformation, installmentsSubtitleInformation);
    }
    // For example, if only installments_subtitle_information is missing, the first six lookups
    // succeed and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
