/*
 * Holds typed references to a slider-with-labels layout whose root is the app's
 * CheckboxSliderView: a seek bar, a title, three position labels and two special texts. inflate
 * builds the layout detached from any parent and optionally adds it afterwards. bind then resolves
 * seven children in a fixed order and stops at the first one that is absent. Every field is final
 * and set once in the private constructor, so a binding always refers to the view tree it was
 * created from.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.routereport.CheckboxSliderView;

public final class ViewCheckboxSliderBinding implements ViewBinding {
  @NonNull
  private final CheckboxSliderView rootView;

  /**
   * Refers to the same object as rootView; the slider view is the layout root, not a child.
   */
  @NonNull
  public final CheckboxSliderView filterSlider;

  @NonNull
  public final TextView filterSlider4Hours;

  @NonNull
  public final TextView filterSliderAllStops;

  @NonNull
  public final TextView filterSliderNonstop;

  @NonNull
  public final TextView filterSliderTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView specialTextAllStops;

  @NonNull
  public final TextView specialTextShortLayover;

  private ViewCheckboxSliderBinding(@NonNull CheckboxSliderView rootView,
      @NonNull CheckboxSliderView filterSlider, @NonNull TextView filterSlider4Hours,
      @NonNull TextView filterSliderAllStops, @NonNull TextView filterSliderNonstop,
      @NonNull TextView filterSliderTitle, @NonNull SeekBar seekBar,
      @NonNull TextView specialTextAllStops, @NonNull TextView specialTextShortLayover) {
    this.rootView = rootView;
    this.filterSlider = filterSlider;
    this.filterSlider4Hours = filterSlider4Hours;
    this.filterSliderAllStops = filterSliderAllStops;
    this.filterSliderNonstop = filterSliderNonstop;
    this.filterSliderTitle = filterSliderTitle;
    this.seekBar = seekBar;
    this.specialTextAllStops = specialTextAllStops;
    this.specialTextShortLayover = specialTextShortLayover;
  }

  @Override
  @NonNull
  public CheckboxSliderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately below, so a
    // true flag with a null parent throws at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.view_checkbox_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup.
      CheckboxSliderView filterSlider = (CheckboxSliderView) rootView;

      // Each lookup writes id before searching, so when a view is missing the code after the block
      // sees exactly the id that failed; with filterSlider4Hours and seek_bar both absent, only
      // filterSlider4Hours is reported.
      id = R.id.filterSlider4Hours;
      TextView filterSlider4Hours = ViewBindings.findChildViewById(rootView, id);
      if (filterSlider4Hours == null) {
        break missingId;
      }

      id = R.id.filterSliderAllStops;
      TextView filterSliderAllStops = ViewBindings.findChildViewById(rootView, id);
      if (filterSliderAllStops == null) {
        break missingId;
      }

      id = R.id.filterSliderNonstop;
      TextView filterSliderNonstop = ViewBindings.findChildViewById(rootView, id);
      if (filterSliderNonstop == null) {
        break missingId;
      }

      id = R.id.filterSliderTitle;
      TextView filterSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSliderTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.specialTextAllStops;
      TextView specialTextAllStops = ViewBindings.findChildViewById(rootView, id);
      if (specialTextAllStops == null) {
        break missingId;
      }

      id = R.id.specialTextShortLayover;
      TextView specialTextShortLayover = ViewBindings.findChildViewById(rootView, id);
      if (specialTextShortLayover == null) {
        break missingId;
      }

      return new ViewCheckboxSliderBinding((CheckboxSliderView) rootView, filterSlider,
          filterSlider4Hours, filterSliderAllStops, filterSliderNonstop, filterSliderTitle, seekBar,
          specialTextAllStops, specialTextShortLayover);
    }
    // Turns the numeric id into its resource name, such as com.eldevan.mountainview:id/seek_bar,
    // so the error points at the layout entry; getResourceName itself throws if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
