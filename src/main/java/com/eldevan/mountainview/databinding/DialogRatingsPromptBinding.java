/*
 * Gives typed access to the views of the dialog_ratings_prompt layout, so callers need not look
 * them up by id. Both inflate overloads end in bind. bind searches for each required child in a
 * fixed order and throws as soon as one is absent. Otherwise it builds a holder whose final fields
 * keep pointing at the same views for its whole life. The root LinearLayout is exposed twice,
 * through getRoot() and as ratingsPrompt.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class DialogRatingsPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingsBunny;

  @NonNull
  public final TextView ratingsDontShow;

  @NonNull
  public final TextView ratingsGreat;

  @NonNull
  public final TextView ratingsNotGreat;

  /**
   * This is the same object as the root view. bind assigns it by casting the root rather than
   * searching, because the root itself carries this id and the child lookup does not examine the
   * root.
   */
  @NonNull
  public final LinearLayout ratingsPrompt;

  @NonNull
  public final TextView ratingsTitle;

  private DialogRatingsPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ratingsBunny, @NonNull TextView ratingsDontShow,
      @NonNull TextView ratingsGreat, @NonNull TextView ratingsNotGreat,
      @NonNull LinearLayout ratingsPrompt, @NonNull TextView ratingsTitle) {
    this.rootView = rootView;
    this.ratingsBunny = ratingsBunny;
    this.ratingsDontShow = ratingsDontShow;
    this.ratingsGreat = ratingsGreat;
    this.ratingsNotGreat = ratingsNotGreat;
    this.ratingsPrompt = ratingsPrompt;
    this.ratingsTitle = ratingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent is false, and the layout's own layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its cast, while parent still shapes the layout params. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ratings_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingsPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first id that was not found. For
    // example, if ratings_great is absent, the first two lookups succeed, the block exits there,
    // and ratings_not_great and ratings_title are never checked.
    missingId: {
      id = R.id.ratings_bunny;
      ImageView ratingsBunny = ViewBindings.findChildViewById(rootView, id);
      if (ratingsBunny == null) {
        break missingId;
      }

      id = R.id.ratings_dont_show;
      TextView ratingsDontShow = ViewBindings.findChildViewById(rootView, id);
      if (ratingsDontShow == null) {
        break missingId;
      }

      id = R.id.ratings_great;
      TextView ratingsGreat = ViewBindings.findChildViewById(rootView, id);
      if (ratingsGreat == null) {
        break missingId;
      }

      id = R.id.ratings_not_great;
      TextView ratingsNotGreat = ViewBindings.findChildViewById(rootView, id);
      if (ratingsNotGreat == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error below.
      LinearLayout ratingsPrompt = (LinearLayout) rootView;

      id = R.id.ratings_title;
      TextView ratingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTitle == null) {
        break missingId;
      }

      return new DialogRatingsPromptBinding((LinearLayout) rootView, ratingsBunny, ratingsDontShow,
          ratingsGreat, ratingsNotGreat, ratingsPrompt, ratingsTitle);
    }
    // This line is reached only through a break. getResourceName gives a full package:id/name
    // string, so the message ends in id/ratings_great in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
