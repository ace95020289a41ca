/*
 * Fills a smart filter row from a SmartFilterRowItem. The constructor maps the three views, clears
 * their tags and requests a first full bind. setItem sets bit 0x1 and requests a rebind, and
 * executeBindings copies the item's click handler, background, icon and title into the root
 * layout, icon and title. mDirtyFlags is accessed under the binding's own lock, so setter calls
 * and the bind pass do not lose each other's bits.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ListItemSmartFilterBindingImpl extends ListItemSmartFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is tagged for binding, so none has to be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemSmartFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root layout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSmartFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after all view fields exist. The field initializer had set every bit; this call
        // replaces that with the full-refresh bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full refresh covers any single
                // pending bit.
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
        // Any id other than BR.item returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.SmartFilterRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.SmartFilterRowItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item. It is OR-ed in so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that arrives mid-pass sets new bits
        // and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.list.viewmodel.SmartFilterRowItem item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.DrawableResource itemBackground = null;
        com.eldevan.databinding.DrawableState itemIcon = null;
        com.eldevan.databinding.TextState itemTitle = null;

        // 0x3 covers both the item bit (0x1) and the full-refresh bit (0x2). For example, flags of
        // 0x2 right after construction give 0x2 & 0x3 = 2, so the views are bound even though no
        // item was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four locals null, so the icon, background, title and
                // click handler all receive null.
                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.icon, itemIcon);
            // The click handler is attached to the root layout, not to the icon or the title.
            com.eldevan.databinding.Bindings.onClick(this.rootLayout, itemOnClick);
            com.eldevan.databinding.Bindings.background(this.rootLayout, itemBackground);
            com.eldevan.databinding.Bindings.safeText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
