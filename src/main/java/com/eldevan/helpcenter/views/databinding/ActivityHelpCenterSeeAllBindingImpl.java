/*
 * Binds three LiveData sources to the "see all" screen: the current items, the past items and the
 * toolbar title. Each setter registers its LiveData in a numbered slot, stores it, sets a dirty
 * bit and requests a rebind, and later emissions arrive through onFieldChange, which sets the same
 * bit. executeBindings snapshots and clears the bits under the object's lock, reads the current
 * LiveData values, and pushes them into the views. It only touches a group whose own bit or the
 * full-rebind bit is set. The constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package com.eldevan.helpcenter.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.TextState;
import com.eldevan.helpcenter.views.HelpCenterItem;
import com.eldevan.helpcenter.views.R;

import java.util.List;

public final class ActivityHelpCenterSeeAllBindingImpl extends ActivityHelpCenterSeeAllBinding {

    /**
     * Maps layout view ids to slots 5 through 10 of the array that mapBindings fills; the tagged
     * views take slots 0 to 4, so 11 slots are requested in total.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.activeFreezesHeader, 6);
        sViewsWithIds.put(R.id.activeFreezesTitle, 7);
        sViewsWithIds.put(R.id.activeFreezesSubtitle, 8);
        sViewsWithIds.put(R.id.support_compose_view, 9);
        sViewsWithIds.put(R.id.past_freezes_divider, 10);
    }

    // Bits: 0x1 items, 0x2 pastItems, 0x4 mainTitle, 0x8 full rebind.
    public long mDirtyFlags = -1L;

    public ActivityHelpCenterSeeAllBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // 11 is the slot count, the highest id-mapped slot (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityHelpCenterSeeAllBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 6 and 9 come from the id map and the rest are tagged views; slots 5, 7, 8 and 10
        // are filled in the array but are not kept in any field.
        super(bindingComponent, root,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[3],
                (ComposeView) bindings[9],
                (Toolbar) bindings[1]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.itemsContainer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.pastFreezesContainer.setTag(null);
        this.pastFreezesTitle.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already selects every group in
            // executeBindings: each mask (0x9, 0xa, 0xc) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, since both -1 and 0x8
            // count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and changes nothing; for a known id, a value that is not a
        // LiveData makes the cast throw.
        boolean variableSet = true;
        if (57 == variableId) {
            setItems((LiveData<List<HelpCenterItem>>) variable);
        }
        else if (79 == variableId) {
            setPastItems((LiveData<List<HelpCenterItem>>) variable);
        }
        else if (62 == variableId) {
            setMainTitle((LiveData<TextState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItems(LiveData<List<HelpCenterItem>> Items) {
        // Slot 0 matches case 0 in onFieldChange; a new LiveData moves the observer onto it, and
        // null leaves the slot unobserved.
        updateLiveDataRegistration(0, (LiveData<?>) Items);
        this.mItems = Items;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock, so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void setPastItems(LiveData<List<HelpCenterItem>> PastItems) {
        updateLiveDataRegistration(1, (LiveData<?>) PastItems);
        this.mPastItems = PastItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setMainTitle(LiveData<TextState> MainTitle) {
        updateLiveDataRegistration(2, (LiveData<?>) MainTitle);
        this.mMainTitle = MainTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true asks
        // the base to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((LiveData<List<HelpCenterItem>>) object, fieldId);
            case 1 :
                return onChangePastItems((LiveData<List<HelpCenterItem>>) object, fieldId);
            case 2 :
                return onChangeMainTitle((LiveData<TextState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(LiveData<List<HelpCenterItem>> Items, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePastItems(LiveData<List<HelpCenterItem>> PastItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainTitle(LiveData<TextState> MainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a setter or emission racing with this pass sets
            // fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<HelpCenterItem>> items = mItems;
        LiveData<List<HelpCenterItem>> pastItems = mPastItems;
        LiveData<TextState> mainTitle = mMainTitle;
        java.util.List<com.eldevan.helpcenter.views.HelpCenterItem> javaUtilListItems = null;
        boolean booleanPastItemsIsEmptyPastItems1 = false;
        java.util.List<com.eldevan.helpcenter.views.HelpCenterItem> getPastItemsValue = null;
        com.eldevan.databinding.TextState mainTitleValue = null;

        // Example: after only setPastItems the flags are 0x2, and since 0x2 & 0x9 and 0x2 & 0xc
        // are both 0, only the past container and title are refreshed. After invalidateAll (0x8),
        // every branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            if (items != null) {
                // A null LiveData, or one with no value yet, leaves the list null, and that null
                // is passed on to helpCenterItems.
                javaUtilListItems = items.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (pastItems != null) {
                getPastItemsValue = pastItems.getValue();
            }
            if (getPastItemsValue != null) {
                // Traced through: a null list yields true, an empty list false, and a list with
                // one item true.
                booleanPastItemsIsEmptyPastItems1 = getPastItemsValue.isEmpty();
            }
            // The past title is hidden only for a present but empty list
            booleanPastItemsIsEmptyPastItems1 = !booleanPastItemsIsEmptyPastItems1;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (mainTitle != null) {
                // A null LiveData, or one without a value yet, passes null as the toolbar text.
                mainTitleValue = mainTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.eldevan.helpcenter.views.Bindings.helpCenterItems(this.itemsContainer, javaUtilListItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.eldevan.helpcenter.views.Bindings.helpCenterItems(this.pastFreezesContainer, getPastItemsValue);
            com.eldevan.helpcenter.views.Bindings.visibility(this.pastFreezesTitle, booleanPastItemsIsEmptyPastItems1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The third argument is always null here.
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, mainTitleValue, null);
        }
    }
}
