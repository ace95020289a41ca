package com.stripe.android.camera;

public final class R$styleable {
  /**
   * Element order fixes each attribute's index, so reordering changes lookups.
   */
  public static final int[] CameraView = {2130968710, 2130970159};

  public static final int[] ViewFinderBackground = {2130968672};
}
