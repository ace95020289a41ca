/*
 * Fills the illustration item. The ImageView gets the component's alignment and image content, and
 * the root ConstraintLayout gets margins computed from the component, the item margin and the
 * layout context. Setters record dirty bits and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads the component and margin from the item once, then applies two
 * groups of RemoteUiBindings calls. The image calls depend only on the item, while the margin call
 * also depends on the context, so the two groups are gated by different masks.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.HorizontalAlignment;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemPrimaryIllustrationBindingImpl extends ItemPrimaryIllustrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidate all
    */
    private long mDirtyFlags = -1L;

    public ItemPrimaryIllustrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root ConstraintLayout at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryIllustrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.itemPrimaryIllustration.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the all-ones starting value to just the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
            setItem((GenericComponentContainer<Component.Primary.Illustration>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GenericComponentContainer<Component.Primary.Illustration> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero, so a setter running during this pass marks work for the next
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Primary.Illustration> item = mItem;
        LayoutContext context = mContext;
        Margin itemMargin = null;
        HorizontalAlignment componentAlignment = null;
        Component.Primary.Illustration component = null;

        // For a null item, component and margin both stay null, and the setters below then receive
        // nulls.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.component
                    component = item.getComponent();
                    // read item.margin
                    itemMargin = item.getMargin();
                }


                // Alignment is needed only by the image calls, so it is read under the same 0x5
                // mask that guards them.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (component != null) {
                            // read item.component.alignment
                            componentAlignment = component.getAlignment();
                        }
                }
        }
        // Mask 0x5 means item or invalidate-all. For example, if only setContext was called, the
        // flags are 0x2; 0x2 & 0x5 is 0, so both image calls are skipped, while 0x2 & 0x7 is 2, so
        // setGeneralMargin still runs.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getRemoteUiBindings().setLinearLayoutHorizontalAlignment(this.itemPrimaryIllustration, componentAlignment);
            mBindingComponent.getRemoteUiBindings().setPrimaryIllustrationContent(this.itemPrimaryIllustration, component);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, component, itemMargin, context);
        }
    }
}
