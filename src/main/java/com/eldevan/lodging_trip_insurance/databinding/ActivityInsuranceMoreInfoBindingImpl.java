/*
 * Concrete binding for the more-info layout. It writes the string set through setExtraDetailsText
 * into the subtitle as HTML, using Bindings.htmlText. The constructor maps the layout's views into
 * an indexed array, passes them to the base class and marks everything dirty. Changes are tracked
 * in a two-bit mask, guarded by synchronizing on this: 0x1 means the string changed and 0x2 means
 * a full refresh. Setters and invalidateAll only set bits and request a rebind; executeBindings
 * later snapshots and clears the mask and applies the update.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.databinding.Bindings;
import com.eldevan.lodging_trip_insurance.BR;
import com.eldevan.lodging_trip_insurance.R;

public class ActivityInsuranceMoreInfoBindingImpl extends ActivityInsuranceMoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts, so mapBindings only needs the id table.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the
        // subtitle) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.top_image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInsuranceMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: root at 0, subtitle at 1, and the four ids above at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the table above. For example, the toolbar is read from slot 3
        // because R.id.toolbar was put at 3, and a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the mapped views once mapping is done.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the subtitle even if no string was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 on its own already passes the 0x3 test in
            // executeBindings.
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
        // Only the extraDetailsText id is accepted; any other id returns false and changes
        // nothing. A value that is not a String fails the cast.
        if (BR.extraDetailsText == variableId) {
            setExtraDetailsText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraDetailsText(@Nullable String ExtraDetailsText) {
        this.mExtraDetailsText = ExtraDetailsText;
        synchronized(this) {
            // OR keeps a pending full refresh: a mask of 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extraDetailsText);
        // The view is not touched here; the rebind request defers the write to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during the update then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extraDetailsText = mExtraDetailsText;
        // 0x3 matches either a string change (0x1) or a full refresh (0x2). A null string is still
        // passed to htmlText.
        if ((dirtyFlags & 0x3L) != 0) {
                Bindings.htmlText(this.subtitle, extraDetailsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraDetailsText
        flag 1 (0x2L): null
    flag mapping end*/
}
