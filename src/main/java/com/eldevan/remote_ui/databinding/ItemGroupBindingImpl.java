/*
 * Concrete binding that turns a grouped component into card visuals through RemoteUiBindings. It
 * sets the background wave and fills, an overlay, a throttled click handler, the card's tag, the
 * card styling and the nested list's contents. setItem and setContext each mark a dirty bit and
 * request a rebind. executeBindings reads the needed fields off the item, then runs one block that
 * depends only on the item and another that depends on item, margin and context together. The
 * constructor rejects a missing binding component and ends with invalidateAll, so the first pass
 * runs both blocks.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemGroupBindingImpl extends ItemGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root MaterialCardView, 1 bgContainer, 2 imageBg, 3 imageTopArea, 4
        // imageBottomArea, 5 the recycler and 6 the overlay. The constructor passes the bottom
        // image before the top one, and the overlay after the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldevan.remote_ui.android.trim.TrimmedConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.eldevan.mountainview.views.UntouchableRecyclerView) bindings[5]
            );
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.bgContainer.setTag(null);
        this.imageBg.setTag(null);
        this.imageBottomArea.setTag(null);
        this.imageTopArea.setTag(null);
        // The root card is held privately because executeBindings writes its tag and click
        // handler.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to locate the card; executeBindings later reuses
        // this tag for the item's identity.
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.untouchableRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which every mask in executeBindings
                // includes.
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
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Group>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GenericComponentContainer<Component.Group> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 reaches only the final block, so changing the context alone never re-reads
            // style, overlay, action or identity.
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
            // Snapshot and clear under the lock, so a setter arriving later keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Group> Item = mItem;
        // These locals default to null, so each helper below receives null whenever the item or
        // its group is missing.
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay overlay = null;
        java.lang.Object tagObject = null;
        com.eldevan.remote_ui.android.LayoutContext Context = mContext;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = null;
        com.eldevan.remote_ui.models.components.Component.Group group = null;
        com.eldevan.remote_ui.models.components.Component.Group.Style style = null;
        com.eldevan.remote_ui.models.components.Margin margin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // group and margin are read whenever any bit is set, because the final block needs
                // them even when only the context changed.
                if (Item != null) {
                    // read item.component
                    group = Item.getComponent();
                    // read item.margin
                    margin = Item.getMargin();
                }


                // Overlay, style and action are read from the group only when the item or
                // full-invalidate bit is set. If the group is null, they stay null and the helpers
                // receive null.
                if (((dirtyFlags & 0x5L) != 0) && (group != null)) {
                    // read group.overlay
                    overlay = group.getOverlay();
                    // read group.style
                    style = group.getStyle();
                    // read group.action
                    action = group.getAction();
                }


                // The identity becomes the card's view tag; a null item leaves the tag null.
                if (((dirtyFlags & 0x5L) != 0) && (Item != null)) {
                    // read item.identity
                    tagObject = Item.getIdentity();
                }
        }
        // The mask 0x5 means item or full invalidate. After setContext alone, dirtyFlags is 0x2
        // and 0x2 & 0x5 is zero, so this block is skipped. Because 0x2 & 0x7 is nonzero, the final
        // block still runs with the freshly read group and margin.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setWave(this.bgContainer, style);
            this.mBindingComponent.getRemoteUiBindings().setGroupFillStyle(this.imageBg, style);
            this.mBindingComponent.getRemoteUiBindings().setGroupFillLowerSpace(this.imageBottomArea, style);
            this.mBindingComponent.getRemoteUiBindings().setGroupFillUpperSpace(this.imageTopArea, style);
            this.mboundView0.setTag(tagObject);
            // The click helper receives the whole container as well as the group's action list,
            // which may be null.
            this.mBindingComponent.getRemoteUiBindings().throttledOnClick(this.mboundView0, Item, action, 1000l);
            this.mBindingComponent.getRemoteUiBindings().setOverlay(this.overlay, overlay, 0);
            this.mBindingComponent.getRemoteUiBindings().setWavePadding(this.untouchableRecyclerView, group);
        }
        // Runs on any bit, because card styling and nested contents depend on the item, its margin
        // and the context together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setGroupStyling(this.mboundView0, group, margin, Context);
            this.mBindingComponent.getRemoteUiBindings().setGroupContents(this.untouchableRecyclerView, Item, margin, Context);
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
