/*
 * Binds the lodging gallery layout, which has no variables. Construction maps five view slots,
 * hands the dot indicator, extra space and pager to the base class, clears the root tag and
 * requests one rebind. A rebind has nothing to apply and only clears the dirty flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.views.gallery.dotindicator.DotIndicatorView;

public final class LodgingGalleryLayoutBindingImpl extends LodgingGalleryLayoutBinding {

    /**
     * Places the placeholder image, pager, extra space and dot indicator in slots 1 to 4 by id;
     * slot 0 is the root constraint layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholderImage, 1);
        sViewsWithIds.put(R.id.galleryPager, 2);
        sViewsWithIds.put(R.id.extra_space, 3);
        sViewsWithIds.put(R.id.dotIndicator, 4);
    }

    // holder for flipping between inflate and bind
    public long mDirtyFlags;

    public LodgingGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, DotIndicatorView dotIndicator,
            Space extraSpace, ViewPager2 galleryPager) {
        super(bindingComponent, root, dotIndicator, extraSpace, galleryPager);
    }

    public LodgingGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LodgingGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds: slot 4 is the dot indicator, slot 3 the space
        // and slot 2 the pager.
        this(bindingComponent, root, (DotIndicatorView) bindings[4], (Space) bindings[3], (ViewPager2) bindings[2]);
        // Set after the delegated constructor, so the binding starts with every bit dirty until
        // invalidateAll sets the single bit 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // With no variables, nothing is stored, yet any id is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
