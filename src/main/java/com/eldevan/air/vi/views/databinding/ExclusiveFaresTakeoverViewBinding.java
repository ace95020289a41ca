/*
 * Abstract binding for the exclusive fares takeover: two buttons and two text views are fixed at
 * construction, while the texts and the cancel and continue callbacks live in m-prefixed fields
 * written by the abstract setters. The constructor registers 0 observable fields, so new values
 * arrive only through those setters.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ExclusiveFaresTakeoverViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelCta;

  @NonNull
  public final MaterialButton continueCta;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public TextState mCancelCtaText;

  public TextState mContinueCtaText;

  public TextState mMaintitle;

  public Function0<Unit> mOnCancel;

  public Function0<Unit> mOnContinue;

  public TextState mSubtitle;

  /**
   * Argument order is description, title, cancel button, continue button, which a subclass must
   * follow when casting its mapped views.
   */
  public ExclusiveFaresTakeoverViewBinding(View _root, TextView description, TextView title,
      MaterialButton cancelCta, MaterialButton continueCta, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cancelCta = cancelCta;
    this.continueCta = continueCta;
    this.description = description;
    this.title = title;
  }

  public abstract void setCancelCtaText(TextState cancelCtaText);

  public abstract void setContinueCtaText(TextState continueCtaText);

  public abstract void setMaintitle(TextState maintitle);

  public abstract void setOnCancel(Function0<Unit> onCancel);

  public abstract void setOnContinue(Function0<Unit> onContinue);

  public abstract void setSubtitle(TextState subtitle);
}
