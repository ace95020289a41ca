/*
 * Binds one time row: from a GenericComponentContainer it reads the TimeRow component, its
 * identity and its margin, and hands each piece to RemoteUiBindings, which fills the content list,
 * the top and bottom dashed lines, the entry icon and the root margin. Bits 0x1 (item), 0x2
 * (context) and 0x4 (all) track changes. executeBindings takes and clears them under the lock,
 * then runs only the updates whose inputs changed. Content, lines and icon depend on the item
 * alone, while the margin depends on both item and context.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemTimeRowBindingImpl extends ItemTimeRowBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the barrier is found by id, into slot 5; slots 0 to 4 are the tagged views that
        // receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.eldevan.mountainview.views.DashedLine mboundView1;
    @NonNull
    private final com.eldevan.mountainview.views.DashedLine mboundView3;

    public ItemTimeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTimeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Barrier, content list and icon go to the public fields; the root and the two dashed
        // lines are kept in the private fields below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.eldevan.mountainview.views.UntouchableRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Fails at construction without a binding component, as every update in executeBindings
        // goes through getRemoteUiBindings.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the tags mapBindings used to locate each bound view.
        this.itemContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldevan.mountainview.views.DashedLine) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.eldevan.mountainview.views.DashedLine) bindings[3];
        this.mboundView3.setTag(null);
        this.timeRowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7, so a full invalidation runs every
                // update.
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
        // Returns false for any id other than item and context.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.TimeRow>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.TimeRow> Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 triggers both the item-only updates (mask 0x5) and the margin update (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x2 falls only in mask 0x7, so a context change rebinds the margin alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a bit set by a concurrent setter survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.TimeRow> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        com.eldevan.remote_ui.models.components.Component.TimeRow itemComponent = null;
        java.lang.String itemIdentity = null;
        com.eldevan.remote_ui.models.components.Component.TimeRow.Line itemComponentTop = null;
        com.eldevan.remote_ui.models.components.Component.TimeRow.Line itemComponentBottom = null;
        java.util.List<com.eldevan.remote_ui.models.components.Content> itemComponentContent = null;
        java.lang.Integer itemComponentHorizontalSpacing = null;
        com.eldevan.remote_ui.models.components.Image itemComponentEntry = null;
        java.lang.String itemComponentWidth = null;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;
        java.lang.Integer itemComponentVerticalSpacing = null;

        // Example: setContext alone leaves dirtyFlags 0x2; this block runs to read item.component
        // and item.margin, both 0x5 blocks are skipped, and only setGeneralMargin runs below.
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item every read value stays null, and null is still passed to each
            // RemoteUiBindings call.
            if (item != null) {
                // read item.component
                itemComponent = item.getComponent();
                // read item.margin
                itemMargin = item.getMargin();
            }

            // Component fields are read only when the item changed, since only the item-only
            // updates use them.
            if ((dirtyFlags & 0x5L) != 0) {

                if (itemComponent != null) {
                    // read item.component.content
                    itemComponentContent = itemComponent.getContent();
                    // read item.component.horizontalSpacing
                    itemComponentHorizontalSpacing = itemComponent.getHorizontalSpacing();
                    // read item.component.top
                    itemComponentTop = itemComponent.getTop();
                    // read item.component.verticalSpacing
                    itemComponentVerticalSpacing = itemComponent.getVerticalSpacing();
                    // read item.component.entry
                    itemComponentEntry = itemComponent.getEntry();
                    // read item.component.width
                    itemComponentWidth = itemComponent.getWidth();
                    // read item.component.bottom
                    itemComponentBottom = itemComponent.getBottom();
                }
            }
            // Identity comes from the wrapper rather than the component, so it is read here even
            // when the component is null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.identity
                    itemIdentity = item.getIdentity();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The identity is set on the content list before its content is filled.
            this.mBindingComponent.getRemoteUiBindings().injectId(this.itemContent, itemIdentity);
            this.mBindingComponent.getRemoteUiBindings().setTimeRowContent(this.itemContent, itemComponentContent, itemComponentVerticalSpacing, itemComponentHorizontalSpacing);
            this.mBindingComponent.getRemoteUiBindings().setTimeRowTopLine(this.mboundView1, itemComponentTop);
            this.mBindingComponent.getRemoteUiBindings().setTimeRowBottomLine(this.mboundView3, itemComponentBottom);
            // The entry image is passed along with the component's width string.
            this.mBindingComponent.getRemoteUiBindings().setTimeRowImage(this.timeRowIcon, itemComponentEntry, itemComponentWidth);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The margin uses the component, the wrapper margin and the context, so it reruns on
            // either an item or a context change.
            this.mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemComponent, itemMargin, context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
