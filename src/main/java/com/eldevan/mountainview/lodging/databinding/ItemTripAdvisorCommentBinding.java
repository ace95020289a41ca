/*
 * Declares the view handles for one full review row: comment text, its layout, a title, the time
 * of the comment and a score view for the reviewer's rating, plus the item variable read when
 * binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class ItemTripAdvisorCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final TextView timeOfComment;

    @NonNull
    public final TripAdvisorScoreView userVote;

    /**
     * Set only through setVariable in the subclass, which has no typed setter; null until then.
     */
    public TripAdvisorCommentItem mItem;

    public ItemTripAdvisorCommentBinding(Object _bindingComponent, View _root, TextView comment, ConstraintLayout commentLayout, TextView commentTitle, TextView timeOfComment, TripAdvisorScoreView userVote) {
        super(_bindingComponent, _root, 0);
        this.comment = comment;
        this.commentLayout = commentLayout;
        this.commentTitle = commentTitle;
        this.timeOfComment = timeOfComment;
        this.userVote = userVote;
    }
}
