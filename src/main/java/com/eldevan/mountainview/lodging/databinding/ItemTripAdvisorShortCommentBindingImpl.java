/*
 * Binds a review item into the short row: the short description and time as text, the comment's
 * line limit, and the rating as the vote view's score. Variable 56 stores the item, marks the item
 * bit and schedules a rebind, while invalidateAll, which the constructor runs, marks the
 * full-rebind bit. executeBindings takes and clears the flags under the lock, refreshes every item
 * value when either bit is set, and turns off the vote view's logo only on a full rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public final class ItemTripAdvisorShortCommentBindingImpl extends ItemTripAdvisorShortCommentBinding {

  /**
   * The constructor calls invalidateAll, so the first bind is a full rebind.
   */
  public ItemTripAdvisorShortCommentBindingImpl(Object bindingComponent, View root, TextView comment,
      ConstraintLayout commentLayout, TextView timeOfComment, TripAdvisorScoreView userVote) {
    super(bindingComponent, root, comment, commentLayout, timeOfComment, userVote);
    invalidateAll();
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
    // No observed fields, so nothing outside setVariable or invalidateAll triggers a rebind.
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
    com.eldevan.databinding.TextState itemTimeOfComment = null;
    // The short row reads shortDescription where the full row reads description and title.
    com.eldevan.databinding.TextState itemShortDescription = null;
    double bindableDoubleItemRating = 0.0;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves the defaults above: 0 max lines, null texts and a 0.0 rating.
      if (Item != null) {
        // read item.maxLinesToShow
        itemMaxLinesToShow = Item.maxLinesToShow;
        // read item.timeOfComment
        itemTimeOfComment = Item.timeOfComment;
        // read item.shortDescription
        itemShortDescription = Item.shortDescription;
        // read item.rating
        bindableDoubleItemRating = Item.rating;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.comment.setMaxLines(itemMaxLinesToShow);
      com.eldevan.databinding.Bindings.safeText(this.comment, itemShortDescription);
      com.eldevan.databinding.Bindings.safeText(this.timeOfComment, itemTimeOfComment);
      this.userVote.setScore(bindableDoubleItemRating);
    }
    // For example, after invalidateAll dirtyFlags is 0x2, so both blocks run; after setVariable
    // alone it is 0x1 and this one is skipped.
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
