/*
 * Feeds a LocationViewItem into a LocationView. setItem stores the item, sets bit 0x1 under the
 * lock and requests a rebind. executeBindings reads the location, the name and the click callback
 * and passes all three to LodgingBindingUtil.setLocationAndName. Outline clipping on the
 * LocationView is set once per full invalidation rather than per item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;

public class ViewCoverLocationBindingImpl extends ViewCoverLocationBinding {

    /**
     * Both views carry binding tags, so no ID lookup table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewCoverLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout, which is itself the public locationContentLayout
        // field, and the LocationView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCoverLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.eldevan.mountainview.lodging.details.location.LocationView) bindings[1]
            );
        this.locationContentLayout.setTag(null);
        this.locationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x2 and the 0x3 checks, so the first pass sets clipping
                // and the location together.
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
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit, giving 0x3 when both are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem item = mItem;
        com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails location = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = null;
        java.lang.String name = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the location, the name and onClick null, and they are still
                // passed to setLocationAndName.
                if (item != null) {
                    // read item.getLocation()
                    location = item.getLocation();
                    // read item.getOnClick()
                    onClick = item.getOnClick();
                    // read item.getName()
                    name = item.getName();
                }
        }
        // Clipping does not depend on the item, so setItem alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // setClipToOutline exists from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {
                    this.locationView.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setLocationAndName(this.locationView, location, name, onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since zero local fields were passed to the super constructor.
        return false;
    }
}
