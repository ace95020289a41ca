/*
 * Binds a CancellationPolicy to a ConstraintLayout row, sending its icon to an ImageView and its
 * title and subtitle to two TextViews. setState stores the state, raises dirty bit 1 and asks for
 * a rebind, while invalidateAll raises bit 2. executeBindings clears the bits under the object's
 * lock and, if either was set, pushes all three values through the Bindings helpers.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.CancellationPolicy;

public final class ViewCancellationPolicyBindingImpl extends ViewCancellationPolicyBinding {

    /**
     * Two id-only views are mapped into slots 4 and 5, and neither is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cancellationPolicyGuideline, 4);
        sViewsWithIds.put(R.id.cancellationDivider, 5);
    }

    public ViewCancellationPolicyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, icon, title and subtitle tagged as 0 to 3, plus the two id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views mapped from the layout: 0 is the root, 1 the icon, 2 the title, 3 the subtitle.
    private ViewCancellationPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the parent constructor takes the subtitle before
        // the title.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cancellationIcon.setTag(null);
        this.cancellationSubtitle.setTag(null);
        this.cancellationTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DrawableState drawableState;
        TextState textState;
        TextState textState2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CancellationPolicy state = this.mState;
        // If the row is dirty and the state is null, all three values stay null and are still
        // pushed below, so the views are rebound with nulls.
        if ((dirtyFlags & 3) == 0 || state == null) {
            drawableState = null;
            textState = null;
            textState2 = null;
        } else {
            TextState subtitle = state.getSubtitle();
            drawableState = state.getIcon();
            textState2 = state.getTitle();
            textState = subtitle;
        }
        // The same mask as above gates the writes, so with a value of 1 or 2 in dirtyFlags all
        // three views update together.
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeDrawable(this.cancellationIcon, drawableState);
            Bindings.safeText(this.cancellationSubtitle, textState);
            Bindings.safeText(this.cancellationTitle, textState2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is accepted; it goes through setState so both paths share the flag
        // and the notification.
        if (109 != variableId) {
            variableSet = false;
        } else {
            setState((CancellationPolicy) variable);
        }
        return variableSet;
    }

    @Override
    public final void setState(CancellationPolicy State) {
        this.mState = State;
        // Bit 1 is ORed in, which keeps a pending bit 2 from invalidateAll until executeBindings
        // consumes both.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
