/*
 * Holds typed references to a checkbox-question item: a prompt text and a RecyclerView for the
 * options. Either inflate overload builds the layout and passes its root, which must be a
 * LinearLayout, to bind. bind finds both children or throws, naming the first one that is missing.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemCsatCheckboxQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final RecyclerView rvOptions;

  private KusItemCsatCheckboxQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prompt, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemCsatCheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemCsatCheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_csat_checkbox_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemCsatCheckboxQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // prompt is checked first; if it is missing, id stays R.id.prompt and rv_options is not looked
    // up.
    missingId: {
      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      return new KusItemCsatCheckboxQuestionBinding((LinearLayout) rootView, prompt, rvOptions);
    }
    // Reached only by a break; puts the missing id's full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
