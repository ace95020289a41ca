/*
 * Binds the bulleted item layout, a ConstraintLayout holding an image and a text view, to two
 * variables: a container of Component.Primary.BulletItem and a LayoutContext. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads the component, margin and icon from the container, and updates only the views whose inputs
 * changed. The image and text depend on the item alone, while the root margin depends on both item
 * and context.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemPrimaryBulletitemBindingImpl extends ItemPrimaryBulletitemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrimaryBulletitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the image and 2 the text, matching the casts passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryBulletitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[2]
            );
        // Every binding step goes through getRemoteUiBindings() on the binding component, so its
        // absence is caught at construction.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside both the 0x5 and 0x7 masks, so a
                // full invalidation reruns all three adapters.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.item and BR.context; any other ID returns false and leaves the binding
        // untouched.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Context uses bit 0x2, which is outside the 0x5 mask, so changing only the context
            // reruns the margin adapter but not the icon or text adapters.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        com.eldevan.Either<com.eldevan.remote_ui.models.components.Legacy.Icon, com.eldevan.remote_ui.models.components.SizedImage> itemComponentIcon = null;
        com.eldevan.remote_ui.models.components.Component.Primary.BulletItem itemComponent = null;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;

        // The component and margin are read on any dirty bit, since the margin adapter below runs
        // for every one of them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.component
                    itemComponent = item.getComponent();
                    // read item.margin
                    itemMargin = item.getMargin();
                }


                // The icon feeds only the image adapter, so it is read only for an item change or
                // full invalidation; a null component leaves it null.
                if ((dirtyFlags & 0x5L) != 0 && itemComponent != null) {
                    // read item.component.icon
                    itemComponentIcon = itemComponent.getIcon();
                }
        }
        // For example, a context-only change gives dirtyFlags 0x2: 0x2 & 0x5 is zero, so image and
        // text keep their values, while 0x2 & 0x7 is nonzero, so the margin is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getRemoteUiBindings().setIllustrationContentCompatibleIcon(this.image, itemComponentIcon);
            mBindingComponent.getRemoteUiBindings().setTextContent(this.text, itemComponent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemComponent, itemMargin, context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
