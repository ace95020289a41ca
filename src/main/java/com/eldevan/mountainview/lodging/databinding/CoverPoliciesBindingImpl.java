/*
 * Binds an Information item's title and click callback onto the policies row, and decides the
 * row's visibility from the item itself. The private constructor maps four slots, passes the
 * heading and the root layout to the base, clears their tags and invalidates; setItem sets bit 1
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * rewrites the heading text, the click callback and the visibility whenever bit 1 or bit 2 is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverPoliciesBindingImpl extends CoverPoliciesBinding {

    /**
     * The divider and the chevron are id-only views at slots 2 and 3, after the root at 0 and the
     * heading at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.chevron, 3);
    }

    public long mDirtyFlags;

    /**
     * Only forwards the views; flag setup and invalidation happen in the private constructor.
     */
    public CoverPoliciesBindingImpl(Object bindingComponent, View root, TextView heading, ConstraintLayout policyContent) {
        super(bindingComponent, root, heading, policyContent);
    }

    public CoverPoliciesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CoverPoliciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1L;
        heading.setTag(null);
        policyContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public final void executeBindings() {
        long dirtyFlags;
        TextState title;
        // A Kotlin no-argument callback taken from the item and passed to Bindings.onClick for
        // policyContent.
        Function0<Unit> onClick;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LodgingCoverSectionItem.Information information = mItem;
        // A null item yields a null title and a null callback.
        if ((dirtyFlags & 3) != 0 && information != null) {
            title = information.getTitle();
            onClick = information.getOnClick();
        } else {
            title = null;
            onClick = null;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(heading, title);
            Bindings.onClick(policyContent, onClick);
            // Visibility takes the item object itself rather than the title, so a present item
            // with a null title still passes a non-null value here.
            Bindings.visibility(policyContent, information);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only bit 1 is set; the heading, the callback and the visibility are all rewritten on the
     * next pass.
     */
    public void setItem(LodgingCoverSectionItem.Information information) {
        mItem = information;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Only id 56 is accepted and routed to setItem; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        setItem((LodgingCoverSectionItem.Information) variable);
        return true;
    }
}
