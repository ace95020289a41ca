/*
 * Binds a CheckboxOption to a row made of a container, an icon, a label and a checkbox. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the item's
 * icon, title, selected state and selection callback, and pushes them to the views in one pass.
 * The mDirtyFlags word is shared between setters and the binding pass, and each access to it
 * synchronizes on this. The constructor ends with invalidateAll, so a first binding pass is
 * scheduled even before any item is set.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.CheckboxOption;
import com.eldevan.mountainview.lodging.filter.R;

public class ItemCheckboxOptionBindingImpl extends ItemCheckboxOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no expression bound to it, so it is registered here to land
        // in slot 4 of the mapped bindings array.
        sViewsWithIds.put(R.id.checkbox_guideline, 4);
    }

    public ItemCheckboxOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 5 slots: the container, icon,
        // label and checkbox fill slots 0 to 3, and the guideline fills slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCheckboxOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags set in the layout serve mapBindings to locate the views; clearing them leaves
        // these views with a null tag afterwards.
        this.container.setTag(null);
        this.optionCheckbox.setTag(null);
        this.optionIcon.setTag(null);
        this.optionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x2 set, which the 0x3 mask in
                // executeBindings still matches, so a full rebind of every view follows.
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
        // Only BR.item and 56, the item id the list's view holder sets, are accepted; any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.CheckboxOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CheckboxOption Item) {
        // The field is written before the dirty bit is raised, so any pass that sees bit 0x1 also
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing the flags under one lock means a setter that runs during this
            // pass raises fresh bits for the next pass rather than having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.filter.CheckboxOption item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.DrawableState itemIconRes = null;
            com.eldevan.databinding.TextState itemOptionTitle = null;
            boolean itemSelected = false;
            kotlin.jvm.functions.Function0<kotlin.Unit> itemOnSelection = null;

            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null item every local keeps its default: no icon, no title, unchecked
                    // and no callback. These defaults are still pushed to the views below, which
                    // clears a recycled row.
                    if (item != null) {
                        // read item.iconRes
                        itemIconRes = item.getIconRes();
                        // read item.onSelection
                        itemOnSelection = item.getOnSelection();
                        // read item.selected
                        itemSelected = item.isSelected();
                        // read item.optionTitle
                        itemOptionTitle = item.getOptionTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // The selection callback is attached to the container, while the checkbox only
                // receives the item's selected flag.
                com.eldevan.databinding.Bindings.onClick(this.container, itemOnSelection);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionCheckbox, itemSelected);
                com.eldevan.databinding.Bindings.safeDrawable(this.optionIcon, itemIconRes);
                com.eldevan.databinding.Bindings.safeText(this.optionLabel, itemOptionTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
