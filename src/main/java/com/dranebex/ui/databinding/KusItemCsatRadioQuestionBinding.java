/*
 * Holds typed references to a radio-question item: a prompt text and a RadioGroup. Either inflate
 * overload builds the layout and passes its root to bind. bind finds both children, requires the
 * root to be a LinearLayout, and throws on any missing view.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemCsatRadioQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final RadioGroup radioGroup;

  private KusItemCsatRadioQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView prompt,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemCsatRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemCsatRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_csat_radio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemCsatRadioQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The prompt lookup runs first; a missing prompt leaves id at R.id.prompt and skips the
    // radioGroup lookup.
    missingId: {
      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new KusItemCsatRadioQuestionBinding((LinearLayout) rootView, prompt, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, such as id/radioGroup when only
    // the group is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
