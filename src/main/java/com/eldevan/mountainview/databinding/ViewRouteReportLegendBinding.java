/*
 * Binds the view_route_report_legend layout, four color boxes, a currency label and a legend
 * LinearLayout, into a parent that becomes the binding's root. Layouts with their own root get a
 * detached root, but inflate here always attaches the content to parent and then binds against
 * parent itself. So getRoot returns the container the caller passed in, and the children sit
 * directly inside it.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewRouteReportLegendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colorBox1;

  @NonNull
  public final TextView colorBox2;

  @NonNull
  public final TextView colorBox3;

  @NonNull
  public final TextView colorBox4;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final LinearLayout legend;

  private ViewRouteReportLegendBinding(@NonNull View rootView, @NonNull TextView colorBox1,
      @NonNull TextView colorBox2, @NonNull TextView colorBox3, @NonNull TextView colorBox4,
      @NonNull TextView currencyLabel, @NonNull LinearLayout legend) {
    this.rootView = rootView;
    this.colorBox1 = colorBox1;
    this.colorBox2 = colorBox2;
    this.colorBox3 = colorBox3;
    this.colorBox4 = colorBox4;
    this.currencyLabel = currencyLabel;
    this.legend = legend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteReportLegendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected explicitly
    // with the message parent before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.view_route_report_legend, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRouteReportLegendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups search under the whole parent, so a view already in parent that shares one of
      // these IDs could be bound in place of the legend's own.
      id = R.id.colorBox1;
      TextView colorBox1 = ViewBindings.findChildViewById(rootView, id);
      if (colorBox1 == null) {
        break missingId;
      }

      id = R.id.colorBox2;
      TextView colorBox2 = ViewBindings.findChildViewById(rootView, id);
      if (colorBox2 == null) {
        break missingId;
      }

      id = R.id.colorBox3;
      TextView colorBox3 = ViewBindings.findChildViewById(rootView, id);
      if (colorBox3 == null) {
        break missingId;
      }

      id = R.id.colorBox4;
      TextView colorBox4 = ViewBindings.findChildViewById(rootView, id);
      if (colorBox4 == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      // rootView is stored uncast, since the root is whatever container the caller supplied.
      return new ViewRouteReportLegendBinding(rootView, colorBox1, colorBox2, colorBox3, colorBox4,
          currencyLabel, legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
