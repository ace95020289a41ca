/*
 * Pushes a room-media state into the views: its images, focus index and focus callback go to the
 * gallery, and its title goes to the toolbar. setState records the state, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock. When bit 0x1 or
 * 0x2 is set, it reads all four values from the state and calls both adapters in one pass. A null
 * state passes null for all four values, and the constructor's invalidateAll ensures the first
 * pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.room.media.RoomMediaView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityRoomMediaBindingImpl extends ActivityRoomMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the root, the gallery and the toolbar all carry binding tags
        // and are found by them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRoomMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the gallery and 2 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRoomMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LodgingGallery) bindings[1]
            , (MaterialToolbar) bindings[2]
            );
        this.gallery.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view has its binding tag cleared once it is held.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright is enough, since it alone triggers a rebind of every value
                // from mState.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of another type fails the cast.
        if (BR.state == variableId) {
            setState((RoomMediaView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable RoomMediaView.State State) {
        // Several calls before the rebind leave bit 0x1 set only once, so only the last state
        // reaches the views.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A locked snapshot and clear: a setState during the pass sets a new bit and gets
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomMediaView.State state = mState;
        List stateImages = null;
        Function1<Integer, Unit> stateOnItemFocussed = null;
        TextState stateScreentitle = null;
        // Declared as Integer, so a missing state reaches the gallery as a null focus index
        // instead of 0.
        Integer stateIndexInFocus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, the images, callback, focus index and title all stay null.
                if (state != null) {
                    // read state.images
                    stateImages = state.getImages();
                    // read state.onItemFocussed
                    stateOnItemFocussed = state.getOnItemFocussed();
                    // read state.indexInFocus
                    stateIndexInFocus = state.getIndexInFocus();
                    // read state.screentitle
                    stateScreentitle = state.getScreentitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bitmap modifier and the last callback are always null here; only the images, the
            // focus index and the focus callback change with the state.
            LodgingBindingUtil.setImageUrlContainerList(this.gallery, stateImages, stateIndexInFocus, (BitmapModifier) null, stateOnItemFocussed, (Function1) null);
            // The second text state is always passed as null.
            Bindings.toolbarText(this.toolbar, stateScreentitle, (TextState) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
