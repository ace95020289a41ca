/*
 * Binds a slider layout that has no variables. The view_slider and slider_graph views are located
 * by id through sViewsWithIds. executeBindings only clears the dirty flags, so this binding writes
 * nothing into the views.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

public final class ViewSlider2dBindingImpl extends ViewSlider2dBinding {

    /**
     * Maps a view id to its slot in the bindings array. mapBindings uses it to find views by id
     * rather than by a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.eldevan.mountainview.core.R.id.view_slider, 1);
        sViewsWithIds.put(com.eldevan.mountainview.core.R.id.slider_graph, 2);
    }

    public ViewSlider2dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 is view_slider and 2 is the
        // CachedKdeSliderFunctionGraphView slider_graph.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout before the superclass is set up.
    private ViewSlider2dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView sliderGraph =
            (com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView) bindings[2];
        View viewSlider = (View) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
