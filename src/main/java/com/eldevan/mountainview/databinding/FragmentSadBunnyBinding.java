/*
 * Binds the sad-bunny layout, whose root is a RelativeLayout, to typed references for two images
 * and two text views. The inflate overloads inflate the layout detached and then pass its root to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

/**
 * Holds the child views that bind resolves once, so callers can reach them without repeating
 * lookups. Instances come only from the static inflate and bind methods because the constructor is
 * private.
 */
public final class FragmentSadBunnyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bunnyImg;

  @NonNull
  public final ImageView bunnyImgShadow;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView errorText;

  private FragmentSadBunnyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bunnyImg,
      @NonNull ImageView bunnyImgShadow, @NonNull TextView ctaText,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.bunnyImg = bunnyImg;
    this.bunnyImgShadow = bunnyImgShadow;
    this.ctaText = ctaText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadBunnyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSadBunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so the inflater
    // returns the layout's own root rather than the parent, and bind receives that root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sad_bunny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSadBunnyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.bunnyImg;
      ImageView bunnyImg = ViewBindings.findChildViewById(rootView, id);
      if (bunnyImg == null) {
        break missingId;
      }

      id = R.id.bunnyImgShadow;
      ImageView bunnyImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bunnyImgShadow == null) {
        break missingId;
      }

      id = R.id.ctaText;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the view given to bind
      // is not a RelativeLayout.
      return new FragmentSadBunnyBinding((RelativeLayout) rootView, bunnyImg, bunnyImgShadow,
          ctaText, errorText);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if ctaText is absent, the message carries ctaText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
