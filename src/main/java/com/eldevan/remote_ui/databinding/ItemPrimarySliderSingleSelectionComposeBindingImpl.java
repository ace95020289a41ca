/*
 * Binds an item container and a layout context to a FrameLayout root that wraps one included child
 * layout, and forwards both values to the child binding instead of touching any view itself.
 * Setters record what changed as bits in a dirty mask and request a rebind. executeBindings then
 * takes and clears that mask under the object lock, passes only the changed values to the child,
 * and runs the child's pending bindings in the same pass. Invalidation and the lifecycle owner are
 * passed on to the child as well, so parent and child stay in step.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ItemPrimarySliderSingleSelectionComposeBindingImpl extends ItemPrimarySliderSingleSelectionComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots match the count of 2 given to mapBindings: slot 0 holds the root FrameLayout
        // and slot 1 the included child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside view 0, and its binding lands in slot 1 of the array the
        // constructor reads.
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_slider_single_selection"},
            new int[] {1},
            new int[] {R.layout.item_primary_slider_single_selection});
        // No views are looked up by id; everything this class needs comes from the include table
        // or the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Child binding that does the actual view work; every item and context change is forwarded
     * here.
     */
    private final com.eldevan.remote_ui.databinding.ItemPrimarySliderSingleSelectionBinding sliderBinding;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrimarySliderSingleSelectionComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets zero local fields because neither variable is observed for field
     * changes.
     */
    private ItemPrimarySliderSingleSelectionComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.sliderBinding = (com.eldevan.remote_ui.databinding.ItemPrimarySliderSingleSelectionBinding) bindings[1];
        // Registers the child as contained in this binding, so the base class treats it as
        // belonging to this parent.
        setContainedBinding(this.sliderBinding);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's marker tag now that the view has been mapped into this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings forward both values, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and the 0x4 bit alone is enough: masks 0x5 and 0x6 both
                // contain it, so both values get forwarded.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh even when neither value changed.
        sliderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a dirty bit here or bindings the child has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than item or context leaves variableSet false, telling the caller
        // the value was not accepted.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps other pending bits; for example, a mask of 0x2 becomes 0x3, so the next
            // pass forwards both item and context.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the child observes with the same owner as this binding.
        this.sliderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a concurrent setter either lands
        // before the snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // Mask 0x5 is the item bit plus the invalidate-all bit; for example, a dirty value of 0x2
        // skips this and forwards only the context.
        if ((dirtyFlags & 0x5L) != 0) {
            this.sliderBinding.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sliderBinding.setContext(context);
        }
        // Runs the child's bindings inside this pass rather than leaving them for the child's own
        // scheduled rebind.
        executeBindingsOn(sliderBinding);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
