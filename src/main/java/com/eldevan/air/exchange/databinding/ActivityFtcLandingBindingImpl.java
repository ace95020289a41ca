/*
 * Binds a landing screen's State to three views. setState stores the state, sets a dirty bit and
 * asks for a rebind. The later executeBindings pass reads the info text, content text and search
 * action from the state and applies them through the Bindings helpers. The setters, invalidateAll
 * and the binding pass share one long of dirty flags, guarded by synchronizing on the binding.
 * Views are located once, at construction, through the static id table.
 */
package com.eldevan.air.exchange.databinding;

import com.eldevan.air.exchange.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.exchange.ftc.landing.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFtcLandingBindingImpl extends ActivityFtcLandingBinding {
    /**
     * Maps the layout ids of views with no bound value to slots 4 to 8 of the array built by
     * mapBindings; slots 0 to 3 hold the root and the three bound views, which are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.infoTitle, 8);
    }

    public ActivityFtcLandingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 9 covers slots 0 through 8, one for each view the layout indexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityFtcLandingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (MaterialButton) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[1]);
        // Starts with every bit set, so nothing counts as clean before invalidateAll narrows the
        // flags.
        this.mDirtyFlags = -1;
        // The tags used to locate these views during mapping are cleared once the views are
        // resolved.
        this.confirmFlightSelection.setTag((Object) null);
        this.infoContent.setTag((Object) null);
        ((FrameLayout) mapBindings[0]).setTag((Object) null);
        this.titleContent.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        TextResource contentString;
        long dirtyFlags;
        Function0<Unit> searchAction;
        // The flags are read and reset under the lock, so a setState that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        State state = this.mState;
        TextResource infoString = null;
        // Mask 3 covers bit 1 from setState and bit 2 from invalidateAll; if neither is set, or
        // there is no state, all three values stay null.
        if ((3 & dirtyFlags) == 0 || state == null) {
            searchAction = null;
            contentString = null;
        } else {
            infoString = state.getInfoString();
            contentString = state.getContentString();
            searchAction = state.getSearchAction();
        }
        // With a null state but a dirty flag, null text and a null action are still passed to the
        // views.
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.confirmFlightSelection, searchAction);
            Bindings.safeText(this.infoContent, infoString);
            Bindings.safeText(this.titleContent, contentString);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 rather than ORing it in.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setState(@Nullable State state) {
        this.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 109 is the variable id this binding answers to, the same id that setVariable accepts.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any other id returns false, so the caller knows the variable was not consumed.
        if (109 != i) {
            return false;
        }
        setState((State) obj);
        return true;
    }
}
