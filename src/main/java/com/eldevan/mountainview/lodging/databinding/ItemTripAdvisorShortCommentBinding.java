/*
 * Declares the view handles for a short review row: comment text, its layout, time of the comment
 * and a score view for the rating, with no title view, plus the item variable the subclass reads
 * when binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class ItemTripAdvisorShortCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final TextView timeOfComment;

    @NonNull
    public final TripAdvisorScoreView userVote;

    /**
     * Assigned only in the subclass's setVariable; no typed setter is declared.
     */
    public TripAdvisorCommentItem mItem;

    public ItemTripAdvisorShortCommentBinding(Object _bindingComponent, View _root, TextView comment, ConstraintLayout commentLayout, TextView timeOfComment, TripAdvisorScoreView userVote) {
        super(_bindingComponent, _root, 0);
        this.comment = comment;
        this.commentLayout = commentLayout;
        this.timeOfComment = timeOfComment;
        this.userVote = userVote;
    }
}
