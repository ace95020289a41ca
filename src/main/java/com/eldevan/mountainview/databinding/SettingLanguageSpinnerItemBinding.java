/*
 * Wraps the setting_language_spinner_item layout, giving direct access to a ConstraintLayout root
 * and two TextViews, beta_badge and language_label. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up the children in a fixed order and either builds the
 * instance or throws, naming the missing id.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class SettingLanguageSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betaBadge;

  @NonNull
  public final TextView languageLabel;

  private SettingLanguageSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betaBadge, @NonNull TextView languageLabel) {
    this.rootView = rootView;
    this.betaBadge = betaBadge;
    this.languageLabel = languageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLanguageSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLanguageSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_language_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLanguageSpinnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order beta_badge, then language_label. If both are absent, the message
      // names beta_badge, since the first failure breaks out before id is set to the second.
      id = R.id.beta_badge;
      TextView betaBadge = ViewBindings.findChildViewById(rootView, id);
      if (betaBadge == null) {
        break missingId;
      }

      id = R.id.language_label;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new SettingLanguageSpinnerItemBinding((ConstraintLayout) rootView, betaBadge,
          languageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
