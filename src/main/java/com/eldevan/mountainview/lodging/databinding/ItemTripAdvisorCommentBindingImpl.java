/*
 * Binds one review item into a full comment row: description, title and time as text, the line
 * limit of the comment, and the rating as the score shown by the vote view. Setting variable 56
 * marks the item bit and schedules a rebind; the full-rebind bit, set by the constructor and
 * invalidateAll, also turns the vote view's logo off. executeBindings reads the item's fields
 * directly rather than through getters, and a null item yields 0 lines, null texts and a 0.0
 * rating.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public final class ItemTripAdvisorCommentBindingImpl extends ItemTripAdvisorCommentBinding {

  /**
   * Takes views that are already resolved. mDirtyFlags starts with the full-rebind bit set, but
   * nothing is bound until setVariable or invalidateAll is called.
   */
  public ItemTripAdvisorCommentBindingImpl(Object bindingComponent, View root, TextView comment,
      ConstraintLayout commentLayout, TextView commentTitle, TextView timeOfComment,
      TripAdvisorScoreView userVote) {
    super(bindingComponent, root, comment, commentLayout, commentTitle, timeOfComment, userVote);
    // mDirtyFlags has no field initializer, so this assignment alone decides what the first pass
    // covers.
    mDirtyFlags = 0x2L;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (56 == variableId) {
      // The cast throws ClassCastException if a different type is passed under id 56.
      this.mItem = (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem Item = mItem;
    int itemMaxLinesToShow = 0;
    com.eldevan.databinding.TextState itemTitle = null;
    com.eldevan.databinding.TextState itemTimeOfComment = null;
    com.eldevan.databinding.TextState itemDescription = null;
    double bindableDoubleItemRating = 0.0;

    if ((dirtyFlags & 0x3L) != 0) {

      if (Item != null) {
        // read item.maxLinesToShow
        itemMaxLinesToShow = Item.maxLinesToShow;
        // read item.title
        itemTitle = Item.title;
        // read item.timeOfComment
        itemTimeOfComment = Item.timeOfComment;
        // read item.description
        itemDescription = Item.description;
        // read item.rating
        bindableDoubleItemRating = Item.rating;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With no item this is 0, the default left by the local above.
      this.comment.setMaxLines(itemMaxLinesToShow);
      com.eldevan.databinding.Bindings.safeText(this.comment, itemDescription);
      com.eldevan.databinding.Bindings.safeText(this.commentTitle, itemTitle);
      com.eldevan.databinding.Bindings.safeText(this.timeOfComment, itemTimeOfComment);
      this.userVote.setScore(bindableDoubleItemRating);
    }
    // Only the full-rebind bit reaches here; for example, setVariable alone leaves dirtyFlags at
    // 0x1, so 0x1 & 0x2 is 0 and the constant logo setting is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.userVote.setShowLogo(false);
    }
  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
