/*
 * Binds one calendar legend label from three variables: a Bucket item for the text, a background
 * colour and a text colour. Each variable owns one dirty bit, and 0x8 stands for a full rebind.
 * executeBindings pairs each bit with 0x8 in its own mask, so it reapplies only the properties
 * whose inputs changed, and all of them after invalidateAll.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.calendar.model.Bucket;

public final class ListItemCalendarLegendBindingImpl extends ListItemCalendarLegendBinding {

    // holder for flipping between inflate and bind
    public long mDirtyFlags;

    public ListItemCalendarLegendBindingImpl(DataBindingComponent bindingComponent, View root, TextView _label) {
        super(bindingComponent, root, _label);
    }

    public ListItemCalendarLegendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListItemCalendarLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        mDirtyFlags = -1L;
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and it falls inside all three masks (0x9, 0xa and 0xc)
            // used when binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 56, 10 and 116 (or 119, as the legend sets it) set item, background colour and text
        // colour. Each sets only its own bit, so only that property is reapplied.
        if (56 == variableId) {
            this.mItem = (Bucket) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else if (10 == variableId) {
            this.mBgcolor = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (116 == variableId || 119 == variableId) {
            this.mTextcolor = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Both ids notify with 116, so property callbacks see the same property whichever id
            // was used.
            notifyPropertyChanged(116);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer bgcolor = mBgcolor;
        String itemLabel = null;
        Integer textcolor = mTextcolor;
        Bucket item = mItem;
        // Stays 0 unless the text colour is applied; safeUnbox turns a null Integer into 0.
        int strItemLabelTextColorViewGetColorSafeUnboxTextcolor = 0;
        // 0xc is the text colour bit 0x4 plus the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            strItemLabelTextColorViewGetColorSafeUnboxTextcolor = ViewDataBinding.safeUnbox(textcolor);
        }

        // 0x9 is the item bit plus the full bit; a null item leaves the label text null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.getLabel()
                itemLabel = item.getLabel();
            }
        }
        // 0xa is the background colour bit plus the full bit. For example, setting only the
        // background gives flags 0x2, which matches 0xa but neither 0x9 nor 0xc, so the text and
        // its colour are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // Below API 21 the background tint is not set at all.
            if (getBuildSdkInt() >= 21) {
                this.label.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(bgcolor)));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.label.setTextColor(strItemLabelTextColorViewGetColorSafeUnboxTextcolor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.label.setText(itemLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bgcolor
        flag 2 (0x4L): textcolor
        flag 3 (0x8L): null
    flag mapping end*/
}
