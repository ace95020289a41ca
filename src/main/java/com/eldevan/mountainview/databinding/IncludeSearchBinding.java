/*
 * Binds the search include layout: a ConstraintLayout root with a center guideline and two
 * matching origin and destination groups. Each group has an icon, a box view, an InputField and an
 * InputFieldEditText. inflate creates the tree and calls bind. bind checks nine ids in a fixed
 * order and throws a NullPointerException naming the first missing one. Otherwise it stores every
 * view in a final field.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;
import com.velvanex.inputfields.InputField;
import com.velvanex.inputfields.InputFieldEditText;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like any other child, so a layout without this guideline fails bind with the
   * missing-view error.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView destinationIcon;

  /**
   * Declared as plain View, so bind accepts any view class under this id; callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View destinationSearchBox;

  @NonNull
  public final InputFieldEditText destinationSearchEditText;

  @NonNull
  public final InputField destinationSearchInputField;

  @NonNull
  public final AppCompatImageView originIcon;

  @NonNull
  public final View originSearchBox;

  @NonNull
  public final InputFieldEditText originSearchEditText;

  @NonNull
  public final InputField originSearchInputField;

  /**
   * Private; bind is the only caller and passes non-null views only. The origin and destination
   * parameters share types, so swapping them in the call would compile without error.
   */
  private IncludeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull AppCompatImageView destinationIcon,
      @NonNull View destinationSearchBox,
      @NonNull InputFieldEditText destinationSearchEditText,
      @NonNull InputField destinationSearchInputField, @NonNull AppCompatImageView originIcon,
      @NonNull View originSearchBox, @NonNull InputFieldEditText originSearchEditText,
      @NonNull InputField originSearchInputField) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.destinationIcon = destinationIcon;
    this.destinationSearchBox = destinationSearchBox;
    this.destinationSearchEditText = destinationSearchEditText;
    this.destinationSearchInputField = destinationSearchInputField;
    this.originIcon = originIcon;
    this.originSearchBox = originSearchBox;
    this.originSearchEditText = originSearchEditText;
    this.originSearchInputField = originSearchInputField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind always gets the layout's own root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // All destination views are checked before any origin view. For example, if both
    // destinationIcon and originIcon are missing, the break happens at destinationIcon and only
    // that id is reported.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.destinationIcon;
      AppCompatImageView destinationIcon = rootView.findViewById(id);
      if (destinationIcon == null) {
        break missingId;
      }

      id = R.id.destinationSearchBox;
      // Because the local is typed View, no ClassCastException can happen here. The views typed as
      // AppCompatImageView, InputField or InputFieldEditText do throw one if their id belongs to
      // another class.
      View destinationSearchBox = rootView.findViewById(id);
      if (destinationSearchBox == null) {
        break missingId;
      }

      id = R.id.destinationSearchEditText;
      InputFieldEditText destinationSearchEditText = rootView.findViewById(id);
      if (destinationSearchEditText == null) {
        break missingId;
      }

      id = R.id.destinationSearchInputField;
      InputField destinationSearchInputField = rootView.findViewById(id);
      if (destinationSearchInputField == null) {
        break missingId;
      }

      id = R.id.originIcon;
      AppCompatImageView originIcon = rootView.findViewById(id);
      if (originIcon == null) {
        break missingId;
      }

      id = R.id.originSearchBox;
      View originSearchBox = rootView.findViewById(id);
      if (originSearchBox == null) {
        break missingId;
      }

      id = R.id.originSearchEditText;
      InputFieldEditText originSearchEditText = rootView.findViewById(id);
      if (originSearchEditText == null) {
        break missingId;
      }

      id = R.id.originSearchInputField;
      InputField originSearchInputField = rootView.findViewById(id);
      if (originSearchInputField == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new IncludeSearchBinding((ConstraintLayout) rootView, centerGuideline,
          destinationIcon, destinationSearchBox, destinationSearchEditText,
          destinationSearchInputField, originIcon, originSearchBox, originSearchEditText,
          originSearchInputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
