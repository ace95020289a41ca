/*
 * Concrete binding for the gallery overlay. It clears the tags of its three views and keeps a
 * 64-bit dirty mask in which 0x2 marks a new isPositive and 0x4 a full invalidation. setIsPositive
 * and invalidateAll set bits under the object lock and request a rebind. executeBindings then
 * clears the mask and pushes isPositive to the overlay background and icon through
 * OnboardingBindingUtil.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.onboarding.BR;

public class GalleryOverlayBindingImpl extends GalleryOverlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id: all three bindings are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GalleryOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the overlay frame at 1 and its icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.galleryOverlay.setTag(null);
        this.galleryOverlayIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass after construction therefore has bit 0x4 set and binds both views even if
        // isPositive was never set, passing null.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright; the 0x6 mask in executeBindings makes it cover the isPositive bindings
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than overlayAlpha and isPositive; a value of the wrong boxed
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.overlayAlpha == variableId) {
            setOverlayAlpha((java.lang.Float) variable);
        }
        else if (BR.isPositive == variableId) {
            setIsPositive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayAlpha(@Nullable java.lang.Float OverlayAlpha) {
        this.mOverlayAlpha = OverlayAlpha;
    }
    /**
     * The views change on the scheduled executeBindings pass, not here; notifyPropertyChanged only
     * informs observers of BR.isPositive.
     */
    @Override
    public void setIsPositive(@Nullable java.lang.Boolean IsPositive) {
        this.mIsPositive = IsPositive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPositive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The copy and the clear happen under one lock, so a concurrent setIsPositive marks 0x2 again
     * for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isPositive = mIsPositive;

        // Runs when either 0x2 or 0x4 is set; after setIsPositive alone the mask is 0x2, and 0x2 &
        // 0x6 = 0x2. The boxed value is passed as is, so a null isPositive reaches both helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            com.eldevan.mountainview.lodging.onboarding.OnboardingBindingUtil.overlayBackgroundColor(this.galleryOverlay, isPositive);
            com.eldevan.mountainview.lodging.onboarding.OnboardingBindingUtil.overlayIcon(this.galleryOverlayIcon, isPositive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayAlpha
        flag 1 (0x2L): isPositive
        flag 2 (0x4L): null
    flag mapping end*/
}
