/*
 * Maps the ten views of the score layout and passes nine of them to the base class, leaving out
 * only the root. No expressions are bound, so executeBindings only clears the single dirty bit,
 * setVariable ignores its input, and onFieldChange always returns false. invalidateAll and
 * hasPendingBindings share mDirtyFlags under the object lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

public final class ViewTripAdvisorScoreBindingImpl extends ViewTripAdvisorScoreBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers are given in layout order, starting at 1 because mapBindings puts the root
        // in slot 0.
        sparseIntArray.put(R.id.tripAdvisorLogo, 1);
        sViewsWithIds.put(R.id.firstStar, 2);
        sViewsWithIds.put(R.id.secondStar, 3);
        sViewsWithIds.put(R.id.thirdStar, 4);
        sViewsWithIds.put(R.id.fourthStar, 5);
        sViewsWithIds.put(R.id.fifthStar, 6);
        sViewsWithIds.put(R.id.tripAdvisorQualifier, 7);
        sViewsWithIds.put(R.id.tripAdvisorScore, 8);
        sViewsWithIds.put(R.id.tripAdvisorStarContainer, 9);
    }

    public ViewTripAdvisorScoreBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are ten slots, following sViewsWithIds: 0 is the root, 1 the logo, 2 to 6 the
        // first to fifth star, and 7 to 9 the qualifier, the score and the star container.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private ViewTripAdvisorScoreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Follows the base constructor's alphabetical order. For example, fifthStar comes first
        // and takes slot 6, then firstStar takes slot 2.
        super(dataBindingComponent, view, (ImageView) mapBindings[6], (ImageView) mapBindings[2],
                (ImageView) mapBindings[5], (ImageView) mapBindings[3], (ImageView) mapBindings[4],
                (ImageView) mapBindings[1], (TextView) mapBindings[7], (TextView) mapBindings[8],
                (LinearLayout) mapBindings[9]);
        // Starts with every bit set, but invalidateAll below sets it back to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // The single bit is set here and cleared only by executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no variable affects these views.
        return true;
    }
}
