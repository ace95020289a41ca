/*
 * Holds the seven views of an info action layout: the ConstraintLayout container, an illustration,
 * title and message texts, the titleCta image button, and primary and secondary MaterialButtons.
 * It also holds the InfoActionView state shown in them. The constructor assigns each view once to
 * a final field and reports 0 local observable fields to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.views.infoaction.InfoActionView;

public abstract class ViewInfoActionBinding extends ViewDataBinding {
  /**
   * Null until ViewInfoActionBindingImpl's setVariable stores a state under id 109.
   */
  public InfoActionView mState;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ConstraintLayout infoActionLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageButton titleCta;

  public ViewInfoActionBinding(Object _bindingComponent, View _root, ImageView illustration, ConstraintLayout infoActionLayout, TextView message,
      MaterialButton primaryButton, MaterialButton secondaryButton, TextView title, AppCompatImageButton titleCta) {
    super(_bindingComponent, _root, 0);

    this.illustration = illustration;
    this.infoActionLayout = infoActionLayout;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.titleCta = titleCta;
  }
}
