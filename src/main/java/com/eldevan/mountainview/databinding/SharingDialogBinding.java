/*
 * Binds the sharing_dialog layout: a FrameLayout root with a fragmentContent FrameLayout and a
 * funnel_base_layout RelativeLayout inside it. loadingFrame is not looked up by id but set to the
 * root, so getRoot and loadingFrame hand back one view. Both inflate paths end in bind, which
 * checks the two children in order and throws with the first missing id.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class SharingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RelativeLayout funnelBaseLayout;

  /**
   * Never a separate child: it is the root itself, so changes made through it, such as visibility,
   * apply to the whole dialog layout.
   */
  @NonNull
  public final FrameLayout loadingFrame;

  private SharingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull RelativeLayout funnelBaseLayout,
      @NonNull FrameLayout loadingFrame) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.funnelBaseLayout = funnelBaseLayout;
    this.loadingFrame = loadingFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sharing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // fragmentContent is checked first, so if both children are missing the error names
      // fragmentContent.
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // Reached only when fragmentContent was found; a missing funnel_base_layout leaves id set to
      // this value when the block exits.
      id = R.id.funnel_base_layout;
      RelativeLayout funnelBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (funnelBaseLayout == null) {
        break missingId;
      }

      // The root view itself is the loading frame.
      FrameLayout loadingFrame = (FrameLayout) rootView;

      return new SharingDialogBinding((FrameLayout) rootView, fragmentContent, funnelBaseLayout,
          loadingFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
