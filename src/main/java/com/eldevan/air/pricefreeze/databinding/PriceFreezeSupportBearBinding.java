/*
 * Abstract binding base whose one variable is a no-argument Kotlin callback, mOnClickCta, set
 * through the abstract setOnClickCta that a subclass must implement.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PriceFreezeSupportBearBinding extends ViewDataBinding {

  public Function0<Unit> mOnClickCta;

  public abstract void setOnClickCta(Function0<Unit> onClickCta);

  public PriceFreezeSupportBearBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
