/*
 * Base type for a warning line with one TextView, plus fields for the warning text, its
 * Warning.Level, a Boolean self-transfer flag that can be null, and a kotlin Function in
 * mSelfServiceTakerOverContinue.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Warning;
import com.eldevan.databinding.TextState;

import kotlin.Function;

public abstract class SliceWarningBinding extends ViewDataBinding {
  public SliceWarningBinding(Object _bindingComponent, View _root,
      TextView warningText) {
    super(_bindingComponent, _root, 0);
    this.warningText = warningText;
  }

  @NonNull
  public final TextView warningText;

  public Warning.Level mLevel;

  public Boolean mIsSelfTransferWarning;

  public Function mSelfServiceTakerOverContinue;

  public TextState mWarning;

}
