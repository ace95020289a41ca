/*
 * Gives typed access to the currency name text in a layout with a LinearLayout root. inflate
 * builds the tree and bind finds the single required child by id. If that child is missing, bind
 * throws an error that names its resource.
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

import com.eldevan.mountainview.R;

public final class CurrencyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyName;

  private CurrencyTextBinding(@NonNull LinearLayout rootView, @NonNull TextView currencyName) {
    this.rootView = rootView;
    this.currencyName = currencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call and the view is added by hand, so the returned root
    // stays the layout root.
    View root = inflater.inflate(R.layout.currency_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyTextBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break keeps id at R.id.currencyName for the message.
    missingId: {
      id = R.id.currencyName;
      TextView currencyName = rootView.findViewById(id);
      if (currencyName == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new CurrencyTextBinding((LinearLayout) rootView, currencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
