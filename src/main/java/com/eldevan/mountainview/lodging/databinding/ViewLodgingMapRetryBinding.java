/*
 * Declares a binding with an error title, an error description and a try-again button, plus the
 * RetryView last passed to setItem. Unlike the sibling bindings, its constructor takes the root
 * first and the binding component last. It tracks no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.map.RetryView;

public abstract class ViewLodgingMapRetryBinding extends ViewDataBinding {
  public RetryView mItem;

  @NonNull
  public final TextView firstPageErrorDesc;

  @NonNull
  public final TextView firstPageErrorTitle;

  @NonNull
  public final MaterialButton mapFirstPageErrorBtnTryAgain;

  public ViewLodgingMapRetryBinding(View _root, TextView firstPageErrorDesc,
      TextView firstPageErrorTitle, MaterialButton mapFirstPageErrorBtnTryAgain,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstPageErrorDesc = firstPageErrorDesc;
    this.firstPageErrorTitle = firstPageErrorTitle;
    this.mapFirstPageErrorBtnTryAgain = mapFirstPageErrorBtnTryAgain;
  }

  public abstract void setItem(RetryView Item);
}
