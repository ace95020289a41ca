/*
 * Binds a FlightListItem.Empty to an empty-state row whose empty state supplies a title, a
 * description, an icon, button text and an optional button action. setVariable stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. If either bit is set, executeBindings clears
 * the flags and applies the texts, the icon and the button visibility through the Bindings
 * helpers. The button's click listener is attached only when bit 0x2 is set. Clicks come back
 * through mCallback1 into _internalCallbackOnClick, which reads the item current at click time and
 * runs its cta if there is one.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.fragment.State;
import com.eldevan.air.search.flights.list.models.FlightListItem;
import com.eldevan.air.search.generated.callback.OnClickListener;

public final class ItemFlightListEmptyBindingImpl extends ItemFlightListEmptyBinding implements com.eldevan.air.search.generated.callback.OnClickListener.Listener {

    public  long mDirtyFlags = -1;

    public ItemFlightListEmptyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the icon, 2 the title, 3 the description and 4 the
        // button, so no id lookup table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemFlightListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[4],
                bindingComponent);
        this.cta.setTag(null);
        this.emptyDesc.setTag(null);
        this.emptyIcon.setTag(null);
        this.emptyTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the rebind it triggers attaches a non-null listener
        // to the button.
        mCallback1 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the one that also reattaches the click listener in
            // executeBindings.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 56 is the id of the "item" binding variable
        if (56 == variableId) {
            this.mItem = (FlightListItem.Empty) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.flights.list.models.FlightListItem.Empty item = mItem;
        com.eldevan.air.search.flights.list.fragment.State.Empty itemEmpty = null;
        kotlin.jvm.functions.Function0 itemEmptyCta = null;
        com.eldevan.databinding.TextState itemEmptyCtaText = null;
        com.eldevan.databinding.TextState itemEmptyDescription = null;
        com.eldevan.databinding.DrawableState itemEmptyIcon = null;
        com.eldevan.databinding.TextState itemEmptyTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.empty
                    itemEmpty = item.getEmpty();
                }


                if (itemEmpty != null) {
                    // read item.empty.icon
                    itemEmptyIcon = itemEmpty.getIcon();
                    // read item.empty.description
                    itemEmptyDescription = itemEmpty.getDescription();
                    // read item.empty.cta
                    itemEmptyCta = itemEmpty.getCta();
                    // read item.empty.ctaText
                    itemEmptyCtaText = itemEmpty.getCtaText();
                    // read item.empty.title
                    itemEmptyTitle = itemEmpty.getTitle();
                }
        }
        // Example: after setVariable alone the flags are 1, and 1 & 0x2 is zero, so the listener
        // already on the button is kept; only a full invalidation (2 or 3) attaches it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cta.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.cta, itemEmptyCtaText);
            // Visibility receives the cta callback itself rather than a boolean, so a null item,
            // empty state or cta is passed on as null.
            com.eldevan.databinding.Bindings.visibility(this.cta, itemEmptyCta);
            com.eldevan.databinding.Bindings.safeText(this.emptyDesc, itemEmptyDescription);
            com.eldevan.databinding.Bindings.safeDrawable(this.emptyIcon, itemEmptyIcon);
            com.eldevan.databinding.Bindings.safeText(this.emptyTitle, itemEmptyTitle);
        }
    }

    /**
     * Runs on a button click and ignores both sourceId and the clicked view. It rereads mItem at
     * click time so the action matches the item bound now, and it does nothing when the item, its
     * empty state or its cta is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.eldevan.air.search.flights.list.models.FlightListItem.Empty item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.empty.cta
        kotlin.jvm.functions.Function0 itemEmptyCta = null;
        // item.empty
        State.Empty itemEmpty = null;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemEmpty = item.getEmpty();

            if (itemEmpty != null) {
                itemEmptyCta = itemEmpty.getCta();
            }

            boolean itemEmptyCtaJavaLangObjectNull = false;

            itemEmptyCtaJavaLangObjectNull = (itemEmptyCta) != (null);
            if (itemEmptyCtaJavaLangObjectNull) {

                itemEmptyCta.invoke();
            }
        }
    }

    /**
     * The single click listener for the button; it forwards each click to _internalCallbackOnClick
     * on this binding.
     */
    public final OnClickListener mCallback1;
}
