/*
 * Binds the kus_view_chat_disabled layout, a LinearLayout root holding one greeting text view,
 * into a holder. With a single required child, bind checks it directly instead of through a
 * labeled block. inflate follows the same inflate-then-bind path.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusViewChatDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unavailableGreetingMessage;

  private KusViewChatDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unavailableGreetingMessage) {
    this.rootView = rootView;
    this.unavailableGreetingMessage = unavailableGreetingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_view_chat_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewChatDisabledBinding bind(@NonNull View rootView) {
    int id = R.id.unavailable_greeting_message;
    TextView unavailableGreetingMessage = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of the root carries this ID; the exception message then
    // holds the ID's full resource name.
    if (unavailableGreetingMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the text view is found.
    return new KusViewChatDisabledBinding((LinearLayout) rootView, unavailableGreetingMessage);
  }
}
