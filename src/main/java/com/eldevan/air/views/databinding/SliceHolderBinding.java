/*
 * Base type for a slice layout that exposes one LinearLayout holding segments and warnings. It
 * also has fields for slice details, a TimeFormatter and a no-argument mOnSelfServiceClicked
 * callback, while setters are declared only for the details and the formatter.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.SliceDetails;
import com.eldevan.joda.formatter.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SliceHolderBinding extends ViewDataBinding {
  public SliceHolderBinding(Object _bindingComponent, View _root,
      LinearLayout segmentAndWarningHolder) {
    super(_bindingComponent, _root, 0);
    this.segmentAndWarningHolder = segmentAndWarningHolder;
  }

  @NonNull
  public final LinearLayout segmentAndWarningHolder;

  public SliceDetails mSliceDetails;

  public TimeFormatter mTimeFormatter;

  public Function0<Unit> mOnSelfServiceClicked;

  public abstract void setSliceDetails(SliceDetails sliceDetails);

  public abstract void setTimeFormatter(TimeFormatter timeFormatter);

}
