/*
 * Abstract binding for the fare rules header, holding a list of segment amenities in mState; it
 * exposes no view fields and declares no setter.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.models.SegmentAmenity;

import java.util.List;

public abstract class HeaderFareBreakdownRulesBinding extends ViewDataBinding {
  public List<SegmentAmenity> mState;

  public HeaderFareBreakdownRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
