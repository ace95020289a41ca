/*
 * Abstract binding for the self-transfer takeover, exposing its continue button and holding a
 * continue callback and a slice direction in fields written by the two abstract setters; the
 * constructor registers 0 observable fields.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.models.SliceDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SelfTransferTakeoverViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueCta;

  public Function0<Unit> mOnContinue;

  public SliceDirection mTripPart;

  public SelfTransferTakeoverViewBinding(View _root, MaterialButton continueCta,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.continueCta = continueCta;
  }

  public abstract void setOnContinue(Function0<Unit> onContinue);

  public abstract void setTripPart(SliceDirection tripPart);
}
