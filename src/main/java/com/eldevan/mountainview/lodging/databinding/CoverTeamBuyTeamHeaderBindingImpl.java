/*
 * Concrete binding for the team-buy banner header. setItem stores a TeamBuyTeamBanner and sets bit
 * 1, and invalidateAll sets bit 2. executeBindings then copies the banner's text, text color and
 * background color onto the two views, and passes the banner object itself to the header's
 * visibility call.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

public final class CoverTeamBuyTeamHeaderBindingImpl extends CoverTeamBuyTeamHeaderBinding {
    public long mDirtyFlags;
    public final TextView mboundView1;

    public CoverTeamBuyTeamHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 is the root LinearLayout and 1 is the inner TextView. No view is found
        // by id alone, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private CoverTeamBuyTeamHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // -1 marks everything pending until invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1;
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag((Object) null);
        this.teamBuyTeamBlueHeader.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only id 57; any other id returns false and leaves mItem unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (57 != variableId) {
            return false;
        }
        setItem((LodgingCoverSectionItem.TeamBuyTeamBanner) variable);
        return true;
    }

    /**
     * Assigns mItem before setting bit 1 so the scheduled pass reads the new banner;
     * notifyPropertyChanged(57) signals the item property.
     */
    public void setItem(LodgingCoverSectionItem.TeamBuyTeamBanner Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        ColorResource backgroundColor;
        ColorResource textColor;
        TextState.HtmlValue text;
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setItem call made during the pass keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LodgingCoverSectionItem.TeamBuyTeamBanner value = this.mItem;
        // One test covers both the clean case and a null banner, and both leave all three values
        // null. Example: flags of 2 with mItem null still reach the view updates below, but every
        // value passed is null.
        if ((dirtyFlags & 3) == 0 || value == null) {
            backgroundColor = null;
            textColor = null;
            text = null;
        } else {
            backgroundColor = value.backgroundColor;
            text = value.text;
            textColor = value.textColor;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(this.mboundView1, text);
            Bindings.textColor(this.mboundView1, textColor);
            Bindings.backgroundColor(this.teamBuyTeamBlueHeader, backgroundColor);
            // Visibility receives the banner itself rather than one of its fields, so a null
            // banner is passed through whenever the flags are dirty.
            Bindings.visibility(this.teamBuyTeamBlueHeader, value);
        }
    }
}
