/*
 * Binds a RefinementButton to its layout. setItem, or setVariable with id 56, stores the item and
 * sets flag 0x1, while invalidateAll sets flag 0x2; both request a rebind. executeBindings takes
 * and clears the flags under the lock. If either flag was set, it feeds the item's click action,
 * icon, text and its default-selected and new-options values to the filters click handler, the
 * icon drawable, the label and the two dots' visibility.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.RefinementButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImpossiblyfastRefinementButtonBindingImpl extends ImpossiblyfastRefinementButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon barrier is found by id, and it lands in slot 5; slots 0 to 4 hold the
        // bound views, so mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.icon_barrier, 5);
    }
    @NonNull
    public final TextView mboundView3;

    public ImpossiblyfastRefinementButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ImpossiblyfastRefinementButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.filters.setTag(null);
        this.icon.setTag(null);
        this.iconDot.setTag(null);

        Barrier iconBarrier = (Barrier) bindings[5];
        this.iconNewOptionDot.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so the views
        // get the null-item defaults if setItem has not been called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted; any other id changes nothing and returns false.
        if (56 == variableId) {
            setItem((RefinementButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable RefinementButton Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a bind leads to another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a RefinementButton show only after
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> itemOnClick = null;
        DrawableState itemIcon = null;
        boolean itemIsNewOptions = false;
        boolean itemIsDefaultSelected = false;
        boolean notItemIsDefaultSelected = false;
        TextState itemText = null;
        RefinementButton item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIsNewOptions = item.isNewOptions();
                itemOnClick = item.getOnClick();
                itemIcon = item.getIcon();
                itemIsDefaultSelected = item.isDefaultSelected();
                itemText = item.getText();
            }
            // read !item.isDefaultSelected
            notItemIsDefaultSelected = !itemIsDefaultSelected;
        }

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so all five views are
        // rewritten together, not only the ones that changed.
        if ((dirtyFlags & 0x3L) != 0) {
                Bindings.onClick(this.filters, itemOnClick);
                Bindings.safeDrawable(this.icon, itemIcon);
                Bindings.visibility(this.iconDot, notItemIsDefaultSelected);
                Bindings.visibility(this.iconNewOptionDot, itemIsNewOptions);
                Bindings.safeText(this.mboundView3, itemText);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
