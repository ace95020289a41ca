/*
 * Binds an empty-section item, with its title, subtitle and click action, to its row. The
 * constructor maps four view slots, clears tags on the views that take values and calls
 * invalidateAll. setItem records the item, sets bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the flags under the object's lock, then reads the item's fields and applies
 * them. Bit 0x2 marks a full invalidation, but it has no binding of its own here, so both bits
 * lead to the same work. Title and subtitle are TextResource values passed to safeText rather than
 * plain strings.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.onboarding.BR;
import com.eldevan.mountainview.lodging.onboarding.R;

public class ItemOnboardingWatchEmptyBindingImpl extends ItemOnboardingWatchEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thumbnail has an id but no bound value, so it is located by id into slot 3, and its
        // tag is not reset in the constructor.
        sViewsWithIds.put(R.id.section_item_thumbnail, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnboardingWatchEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3: the root, the title, the subtitle and the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingWatchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionItemTitle.setTag(null);
        this.sectionSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit; that is harmless because
                // executeBindings treats both bits alike.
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
        // Any variable other than item (BR.item, or 56 as the list's view holder sets it) returns
        // false and is ignored.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem.EmptySectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem.EmptySectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 bit set alongside the item bit.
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
            // The flags are copied and cleared under the lock, so a setItem during the pass sets
            // new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem.EmptySectionItem item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextResource itemSubtitle = null;
        com.eldevan.databinding.TextResource itemTitle = null;

        // With a null item all three locals stay null, and the click handler and both texts are
        // still bound, with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click action goes on the root container, so the whole row responds.
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
            com.eldevan.databinding.Bindings.safeText(this.sectionItemTitle, itemTitle);
            com.eldevan.databinding.Bindings.safeText(this.sectionSubtitle, itemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
