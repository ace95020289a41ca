/*
 * Binds the kus_chat_input_bar_layout view tree to typed fields for its send control, text field,
 * attachment icon and thumbnail list, under a LinearLayout root. The inflate overloads load the
 * layout and call bind. bind can also wrap a tree inflated elsewhere. bind resolves the children
 * in a fixed order and constructs the holder only when all four are present, so callers never see
 * a partly filled instance.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusChatInputBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout, not a Button. Click handling or child views must be set up on this
   * container.
   */
  @NonNull
  public final FrameLayout btnSendMessage;

  @NonNull
  public final EditText etTypeMessage;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final RecyclerView rvThumbnailAttachment;

  private KusChatInputBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnSendMessage, @NonNull EditText etTypeMessage,
      @NonNull ImageView ivAttachment, @NonNull RecyclerView rvThumbnailAttachment) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.etTypeMessage = etTypeMessage;
    this.ivAttachment = ivAttachment;
    this.rvThumbnailAttachment = rvThumbnailAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusChatInputBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusChatInputBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; the view is
    // attached below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.kus_chat_input_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusChatInputBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup returns whatever type the field is declared as. If the layout gave this id to
      // a view of another type, the assignment throws ClassCastException rather than breaking to
      // the missing-view message.
      id = R.id.btnSendMessage;
      FrameLayout btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.rvThumbnailAttachment;
      RecyclerView rvThumbnailAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailAttachment == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a non-LinearLayout root is detected only once
      // all four children were found.
      return new KusChatInputBarLayoutBinding((LinearLayout) rootView, btnSendMessage,
          etTypeMessage, ivAttachment, rvThumbnailAttachment);
    }
    // Names only the first absent view. If etTypeMessage is missing, id still holds
    // R.id.etTypeMessage, so the message names that id, and ivAttachment and rvThumbnailAttachment
    // are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
