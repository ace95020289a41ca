/*
 * Binds a holder of two TextState values onto two TextViews inside a LinearLayout root. Callers
 * set the holder through setData or setVariable, which set a dirty bit and request a rebind.
 * Later, executeBindings takes a snapshot of the bits, clears them and pushes both texts through
 * Bindings.safeText. Bit 1 means the data changed and bit 2 means invalidateAll ran; either bit
 * makes both views rebind together.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.payment.viewmodel.TitleWithSubtitleData;

public final class FragmentTitleSubtitleBindingImpl extends FragmentTitleSubtitleBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentTitleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout at index 0 and the two text views at
        // indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentTitleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags that located the views during mapping are cleared once the views are held in
        // fields.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, the invalidate bit included, means a bind is still owed.
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        // Only one variable id is recognised; false tells the caller this layout has no such
        // variable and nothing changes.
        if (26 == variableId) {
            setData((TitleWithSubtitleData) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setData(@Nullable TitleWithSubtitleData data) {
        this.mData = data;
        synchronized (this) {
            // OR-ing keeps a pending invalidate bit, so a full rebind that is already queued is
            // not lost.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter that runs after this
            // point sets a fresh bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TextState titleState;
        TextState subtitleState;
        TitleWithSubtitleData data = mData;
        // Example: after invalidateAll with no data, flags are 2 and data is null, so both states
        // stay null and both views still receive null text below.
        if ((dirtyFlags & 3L) == 0L || data == null) {
            titleState = null;
            subtitleState = null;
        } else {
            titleState = data.getTitle();
            subtitleState = data.getSubtitle();
        }

        if ((dirtyFlags & 3L) != 0L) {
            Bindings.safeText(subtitle, subtitleState);
            Bindings.safeText(title, titleState);
        }
    }

}
