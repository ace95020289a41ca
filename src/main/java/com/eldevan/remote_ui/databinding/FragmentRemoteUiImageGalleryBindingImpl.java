/*
 * Connects the gallery screen's footer, toolbar and included gallery container to three variables
 * and to the container's own change notifications. Each setter sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, then updates footer
 * visibility, the container's item and the toolbar text where their masks match, and finally runs
 * the container's bindings. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed through to the container, so the two bindings stay in step.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.databinding.TextState;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class FragmentRemoteUiImageGalleryBindingImpl extends FragmentRemoteUiImageGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside index 0, the root layout. Its binding is stored in slot 3 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_imagegalleryscreen"},
            new int[] {3},
            new int[] {R.layout.item_primary_imagegalleryscreen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRemoteUiImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the footer, 2 the toolbar and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUiImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the included binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryscreenBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.footer.setTag(null);
        // Registers the container so its change notifications reach onFieldChange.
        setContainedBinding(this.imageGalleryContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x10, but every mask in executeBindings includes it (0x18,
                // 0x14, 0x12). As a result, the first rebind applies toolbar text, footer
                // visibility and the item even if nothing was set.
                mDirtyFlags = 0x10L;
        }
        imageGalleryContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included container also counts as pending here, because
        // executeBindings drives it too.
        if (imageGalleryContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery) variable);
            }
            else if (BR.footerComponent == variableId) {
                setFooterComponent((com.eldevan.remote_ui.models.components.Screen.Footer) variable);
            }
            else if (BR.scrollingState == variableId) {
                setScrollingState((com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrollingState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFooterComponent(@Nullable com.eldevan.remote_ui.models.components.Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setScrollingState(@Nullable com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrollingState ScrollingState) {
        this.mScrollingState = ScrollingState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scrollingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The container receives the same lifecycle owner as this binding.
        imageGalleryContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the included container, is observed. Any other id reports no change.
        return onChangeImageGalleryContainer((com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryscreenBinding) object, fieldId);
    }
    private boolean onChangeImageGalleryContainer(com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryscreenBinding ImageGalleryContainer, int fieldId) {
        // Only an all-properties notification sets bit 0x1. No mask in executeBindings contains
        // 0x1, so the bit just leaves a rebind pending; that rebind re-runs the container's
        // bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery item = mItem;
        com.eldevan.remote_ui.models.components.Screen.Footer footerComponent = mFooterComponent;
        com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrollingState scrollingState = mScrollingState;
        TextState.HtmlValue textValue = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // textValue stays null when scrollingState is null, so toolbarText then receives
                // null.
                if (scrollingState != null) {
                    // read scrollingState.textValue
                    textValue = scrollingState.getTextValue();
                }
        }
        // 0x14 is the footerComponent bit 0x4 plus the initial bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                com.eldevan.databinding.Bindings.visibility(this.footer, footerComponent);
        }
        // 0x12 is the item bit 0x2 plus 0x10. The item is passed to the container, which binds it
        // in its own pass.
        if ((dirtyFlags & 0x12L) != 0) {

                this.imageGalleryContainer.setItem(item);
        }
        // 0x18 is the scrollingState bit 0x8 plus 0x10, the same mask that guarded the read of
        // textValue above.
        if ((dirtyFlags & 0x18L) != 0) {

                com.eldevan.databinding.Bindings.toolbarText(this.toolbar, textValue, null);
        }
        // Called on every pass after the item was set above, so the container can bind the new
        // item within this same pass.
        executeBindingsOn(imageGalleryContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageGalleryContainer
        flag 1 (0x2L): item
        flag 2 (0x4L): footerComponent
        flag 3 (0x8L): scrollingState
        flag 4 (0x10L): null
    flag mapping end*/
}
