/*
 * Binds the watch container layout, a LinearLayout whose one required child is an included logo
 * layout. inflate passes the detached root to bind. bind finds the include's root view by id and
 * wraps it in a ViewHopperLogoBinding, so callers reach the logo's own views through
 * containerLogo.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FragmentWatchContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a plain View, because the child is an included layout
   * with its own binding.
   */
  @NonNull
  public final ViewHopperLogoBinding containerLogo;

  private FragmentWatchContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHopperLogoBinding containerLogo) {
    this.rootView = rootView;
    this.containerLogo = containerLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the LinearLayout as the returned root. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watch_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.container_logo;
      View containerLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerLogo == null) {
        break missingId;
      }
      // The include is resolved in two stages. Finding its root here does not guarantee the
      // include's own children exist, and the nested bind performs those checks itself.
      ViewHopperLogoBinding binding_containerLogo = ViewHopperLogoBinding.bind(containerLogo);

      return new FragmentWatchContainerBinding((LinearLayout) rootView, binding_containerLogo);
    }
    // Only container_logo is looked up in this method, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
