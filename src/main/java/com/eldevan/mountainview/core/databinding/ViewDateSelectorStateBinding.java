/*
 * Holds the three views of the date selector state layout: a DashedLine spacer between the two
 * AppCompatTextViews for the begin and end states. The constructor assigns them once to final
 * fields and tells ViewDataBinding there are no local observable fields (count 0).
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.DashedLine;

public abstract class ViewDateSelectorStateBinding extends ViewDataBinding {
  public static final int clinitFlag;

  @NonNull
  public final DashedLine spacer;

  @NonNull
  public final AppCompatTextView viewDateBeginState;

  @NonNull
  public final AppCompatTextView viewDateEndState;

  static {
    clinitFlag = 0;
  }

  public ViewDateSelectorStateBinding(Object _bindingComponent, View _root, DashedLine spacer, AppCompatTextView viewDateBeginState,
      AppCompatTextView viewDateEndState) {
    super(_bindingComponent, _root, 0);

    this.spacer = spacer;
    this.viewDateBeginState = viewDateBeginState;
    this.viewDateEndState = viewDateEndState;
  }
}
