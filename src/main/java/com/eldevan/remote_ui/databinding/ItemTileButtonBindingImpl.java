/*
 * Binds a tile button layout: it holds an optional dot visibility integer and a tile button item,
 * records which of them changed in a bit mask, and pushes them onto the views in executeBindings.
 * The two setters that rebind store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the mask under the lock, reads item.image and
 * item.badgeDecoration.text, then sets the dot container visibility, the icon image through
 * RemoteUiBindings and the badge text. The binding component must supply RemoteUiBindings, and the
 * constructor checks this up front.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemTileButtonBindingImpl extends ItemTileButtonBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 0 to 3 hold the tagged views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.text, 6);
    }

    public ItemTileButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6 of the array handed to the private constructor, filled by
        // walking the view tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTileButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; matching this, onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Fails at construction if no binding component was given, since executeBindings calls
        // getRemoteUiBindings on it.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.dotContainer.setTag(null);
        this.icon.setTag(null);
        this.textBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalid bit: both masks tested in executeBindings (0x9 and 0xa)
                // include it, so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, i.e. a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare, so the
        // caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.dotVisibility == variableId) {
            setDotVisibility((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.TileButton) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDotVisibility(@Nullable java.lang.Integer DotVisibility) {
        this.mDotVisibility = DotVisibility;
        synchronized(this) {
            // Bit 0x1 selects the dot visibility blocks in executeBindings (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dotVisibility);
        super.requestRebind();
    }
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.TileButton Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the item blocks (mask 0xa): icon image and badge text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        // Stores the context only: no dirty bit is set and no rebind is requested.
        this.mContext = Context;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dotVisibility = mDotVisibility;
        com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.TileButton item = mItem;
        int itemDotVisibilityIntegerNull = 0;
        java.lang.String itemBadgeDecorationText = null;
        com.eldevan.remote_ui.models.components.Image itemImage = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonBadgeDecoration itemBadgeDecoration = null;

        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so dotVisibility == null
        // shows the dot container.
        if ((dirtyFlags & 0x9L) != 0) {

                // read dotVisibility
                itemDotVisibilityIntegerNull = androidx.databinding.ViewDataBinding.safeUnbox(dotVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null item, image and badge text stay null and are still pushed to the views;
            // e.g. setItem(null) gives setImageContent(icon, null) and a null badge text.
            if (item != null) {
                // read item.image
                itemImage = item.getImage();
                // read item.badgeDecoration
                itemBadgeDecoration = item.getBadgeDecoration();
            }

            if (itemBadgeDecoration != null) {
                // read item.badgeDecoration.text
                itemBadgeDecorationText = itemBadgeDecoration.getText();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.dotContainer.setVisibility(itemDotVisibilityIntegerNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Image loading is delegated to RemoteUiBindings from the binding component.
            this.mBindingComponent.getRemoteUiBindings().setImageContent(this.icon, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBadge, itemBadgeDecorationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
