/*
 * Binds a LocationPickerOptions.SearchSuggestionTwoLines to its row: name and address go to the
 * two text views, the icon state decides the frame's visibility and a separate image view's
 * drawable, and the click action goes to the root layout. setVariable sets dirty bit 1 and
 * invalidateAll bit 2; executeBindings takes and clears both under the lock, then makes all five
 * calls when either is set. The constructor pulls views from a six-slot array, clears their tags
 * and runs invalidateAll to schedule the first pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSearchSuggestionTwoLinesBindingImpl extends ItemSearchSuggestionTwoLinesBinding {
    /**
     * Only divider is found by id, at slot 5; slots 0 to 4 are root, icon frame, image, name and
     * subtitle.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 2; takes the icon drawable while iconFrame takes its visibility.
     */
    @NonNull
    public final ImageView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 5);
    }

    public ItemSearchSuggestionTwoLinesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextState textState = null;
        LocationPickerOptions.SearchSuggestionTwoLines searchSuggestionTwoLines = this.mItem;
        DrawableState drawableState = null;
        Function0<Unit> function0 = null;
        TextState textState2 = null;
        // A null item leaves all four locals null and the calls below still run with nulls.
        if ((dirtyFlags & 3) != 0) {
            if (searchSuggestionTwoLines != null) {
                function0 = searchSuggestionTwoLines.getOnClick();
                textState = searchSuggestionTwoLines.getAddress();
                textState2 = searchSuggestionTwoLines.getName();
                drawableState = searchSuggestionTwoLines.getIcon();
            } else {
                textState = null;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(this.hotelName, textState2);
            // One DrawableState feeds two views: visibility on the frame here, the drawable on
            // mboundView2 below.
            Bindings.visibility(this.iconFrame, drawableState);
            Bindings.onClick(this.mboundView0, function0);
            Bindings.safeDrawable(this.mboundView2, drawableState);
            Bindings.safeText(this.subtitle, textState);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Any unconsumed bit, from setVariable or invalidateAll, counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (LocationPickerOptions.SearchSuggestionTwoLines) variable;
            synchronized (this) {
                // ORed so a pending invalidate bit 2 survives alongside the new-item bit.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here triggers a rebind.
        return false;
    }

    private ItemSearchSuggestionTwoLinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots are passed out of order to match the base constructor: name at 3, frame at 1,
        // subtitle at 4.
        super(bindingComponent, root, (TextView) mapBindings[3], (FrameLayout) mapBindings[1], (TextView) mapBindings[4]);
        this.mDirtyFlags = -1;
        Object obj = mapBindings[0];
        this.mboundView0 = (ConstraintLayout) obj;
        ((ConstraintLayout) obj).setTag(null);
        Object obj2 = mapBindings[2];
        this.mboundView2 = (ImageView) obj2;
        ((ImageView) obj2).setTag(null);
        this.hotelName.setTag(null);
        this.iconFrame.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
