/*
 * Shows a header item's title, body and footer text in a constraint layout row. Construction maps
 * six slots, clears the binding tags and requests a full bind. setItem sets bit 0x1 and requests a
 * rebind, and executeBindings reads the item's three text resources and pushes them to the text
 * views. The two icons are looked up by id only and receive no binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemVrboHeaderBindingImpl extends ListItemVrboHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icons have ids but no binding expressions, so they go to slots 4 and 5, after the root
     * and the three text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vrbo_icon, 4);
        sViewsWithIds.put(R.id.footer_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemVrboHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: 0 is the root, 1 the title, 2 the body, 3 the footer, and 4 and 5
        // the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemVrboHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: body, footer, footer icon, title, header
        // icon. This is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Only tag-located views are cleared here; the icons were found by id, so they have no
        // binding tag to clear.
        this.body.setTag(null);
        this.footer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Kept last so every field is set first. It replaces the all-ones initial flags with the
        // full-refresh bit 0x2 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is recognised; any other id returns false and leaves the state as it is.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.VrboHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.VrboHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 refresh while adding the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable source ever calls this with a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed together under the lock, so a concurrent setter triggers a
        // later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.VrboHeader item = mItem;
        com.eldevan.databinding.TextResource itemTitle = null;
        com.eldevan.databinding.TextResource itemBody = null;
        com.eldevan.databinding.TextResource itemFooter = null;

        // The 0x3 mask joins the item bit and the full-refresh bit. For example, setItem after the
        // first bind leaves 0x1; 0x1 & 0x3 is 1, so all three texts are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three text resources stay null, and safeText receives null
                // for each view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.body
                    itemBody = item.getBody();
                    // read item.footer
                    itemFooter = item.getFooter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.body, itemBody);
            com.eldevan.databinding.Bindings.safeText(this.footer, itemFooter);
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
