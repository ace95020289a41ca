package com.stripe.android.stripecardscan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.camera.scanui.ViewFinderBackground;

/**
 * Holds the views of one layout; every field is assigned once in the constructor and never
 * reassigned.
 */
public final class ActivityCardscanBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView closeButton;

  @NonNull public final TextView instructions;

  @NonNull public final FrameLayout previewFrame;

  @NonNull public final ImageView swapCameraButton;

  @NonNull public final ImageView torchButton;

  @NonNull public final ViewFinderBackground viewFinderBackground;

  @NonNull public final ImageView viewFinderBorder;

  @NonNull public final View viewFinderWindow;

  public ActivityCardscanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView instructions, @NonNull FrameLayout previewFrame,
      @NonNull ImageView swapCameraButton, @NonNull ImageView torchButton,
      @NonNull ViewFinderBackground viewFinderBackground, @NonNull ImageView viewFinderBorder,
      @NonNull View viewFinderWindow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.instructions = instructions;
    this.previewFrame = previewFrame;
    this.swapCameraButton = swapCameraButton;
    this.torchButton = torchButton;
    this.viewFinderBackground = viewFinderBackground;
    this.viewFinderBorder = viewFinderBorder;
    this.viewFinderWindow = viewFinderWindow;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which contains all the other views held
   * here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
