/*
 * Concrete binding for cover_hopper_picks that copies a HopperPicks item into its views. setItem
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears
 * the flags under the object lock. If either bit is set, it reads the click callback and title
 * from the item and applies them, along with the root's visibility. A null item still runs the
 * apply step, and the Bindings helpers receive the nulls as they are.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverHopperPicksBindingImpl extends CoverHopperPicksBinding {
    /**
     * Assigns slots 3 to 5 of the mapBindings array to views that have no bound expression. Slots
     * 0 to 2 hold the root, the title and the more-info view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hopper_picks_separator, 3);
        sViewsWithIds.put(R.id.hopper_picks_icon, 4);
        sViewsWithIds.put(R.id.hopper_picks_subtitle, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public CoverHopperPicksBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Six slots are needed: three tagged views plus the three ids listed in sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private CoverHopperPicksBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] binding) {
        super(_root, (TextView) binding[2], (TextView) binding[1], _bindingComponent);
        // Starts with every bit set, but invalidateAll below overwrites this with 2, so the first
        // pass sees only the invalidate bit.
        this.mDirtyFlags = -1L;
        // Clears the view tags, which are no longer needed once mapBindings has placed each view
        // in its slot.
        this.hopperPicksMoreInfo.setTag(null);
        this.hopperPicksTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        this.setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a setItem made on another thread during the
        // bind is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LodgingCoverSectionItem.HopperPicks item = this.mItem;
        Function0<Unit> onHopperPicksWebPageClicked = null;
        TextState title = null;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). For example, the flag value 2
        // left after construction passes the mask even when mItem is null.
        if ((3L & dirtyFlags) != 0 && item != null) {
            onHopperPicksWebPageClicked = item.getOnClick();
            title = item.getTitle();
        }
        if ((3L & dirtyFlags) != 0) {
            Bindings.onClick(this.hopperPicksMoreInfo, onHopperPicksWebPageClicked);
            Bindings.safeText(this.hopperPicksTitle, title);
            // The root's visibility is driven by the item object itself rather than by one of its
            // fields.
            Bindings.visibility(this.mboundView0, item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // There are no child bindings, so any nonzero flag alone means a rebind is pending.
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier flags are replaced, and 2 still passes mask 3 in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setItem(LodgingCoverSectionItem.HopperPicks item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 56 is the item variable id, the same one that setVariable checks.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 56 is accepted; any other id returns false so the caller can treat it
        // as unknown.
        if (56 == variableId) {
            this.setItem((LodgingCoverSectionItem.HopperPicks) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }


}
