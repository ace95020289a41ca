/*
 * Fills the offer card's views from a ProtectionOfferCard. The constructor maps the inflated tree
 * into a 15-slot array, hands eight slots to the abstract parent, keeps three more, then calls
 * invalidateAll so the first frame gets bound. setVariable stores a new card and marks it dirty.
 * executeBindings later snapshots the dirty bits, reads every value the card and its header
 * expose, and passes them all to the Bindings adapters in one pass. mDirtyFlags is the state
 * shared between these calls, and the object's own lock guards it.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.usermerchandise.offer.Header;
import com.eldevan.air.protection.offers.usermerchandise.offer.Info;
import com.eldevan.air.protection.offers.usermerchandise.offer.ProtectionOfferCard;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.ItemizedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemUserMerchandiseOfferCardBindingImpl extends ItemUserMerchandiseOfferCardBinding {
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; any set bit means a rebind is
     * pending. Starting at -1 sets every bit, so hasPendingBindings is already true before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final MaterialRadioButton mboundView11;
    @NonNull
    public final Space mboundView4;

    static {
        // Indices 12 to 14 follow slots 0 to 11, which the constructor reads as bound views and
        // the root. That is why mapBindings is asked for 15 entries.
        sViewsWithIds.put(R.id.offerCardHeader, 12);
        sViewsWithIds.put(R.id.marginSpacer, 13);
        sViewsWithIds.put(R.id.offerCardDivider, 14);
    }

    public ItemUserMerchandiseOfferCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 15 views. Bound views land at their layout
        // slot, and the three id-only views land at the indices given by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemUserMerchandiseOfferCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the layout gave that view. For example, slot 10 is the
        // choice subtitle and slot 9 the title, so the arguments follow the parent's parameter
        // order, not index order.
        super(bindingComponent, root, (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        View offerCardDivider;
        Space marginSpacer;
        LinearLayout offerCardHeader;
        marginSpacer = (Space) bindings[13];
        offerCardDivider = (View) bindings[14];
        offerCardHeader = (LinearLayout) bindings[12];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (MaterialRadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (Space) bindings[4];
        this.mboundView4.setTag(null);
        this.offerBenefitsList.setTag(null);
        this.offerCardSelection.setTag(null);
        this.offerChoiceSubtitle.setTag(null);
        this.offerChoiceTitle.setTag(null);
        this.offerDetailsLink.setTag(null);
        this.offerHeaderInfo.setTag(null);
        this.offerHeaderTitle.setTag(null);
        this.offerProvider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because executeBindings treats
                // 0x1 and 0x2 alike through the 0x3 mask and rereads everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller learns this layout has no such variable. A null card is stored as
        // given.
        if (59 == variableId) {
            this.mItem = (ProtectionOfferCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The change is announced before the rebind is scheduled. The views are not updated
            // here but later, when executeBindings runs.
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case because the constructor registered zero observable fields,
        // so no field change can arrive here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setVariable that runs during binding
        // therefore sets a fresh bit and causes another pass, instead of being wiped out by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> offerItemOnOfferSelected = null;
        Header offerItemHeader = null;
        TextState offerItemProvider = null;
        boolean offerItemSelected = false;
        TextState offerItemChoiceSubtitle = null;
        ProtectionOfferCard offerItem = mItem;
        DrawableState offerItemHeaderIllustration = null;
        TextState offerItemChoiceTitle = null;
        TextState offerItemMoreDetails = null;
        List<ItemizedItem> offerItemBenefits = null;
        Function0<Unit> offerItemHeaderInfoOnIconClick = null;
        DrawableState offerItemHeaderInfoIcon = null;
        Info offerItemHeaderInfo = null;
        TextState offerItemHeaderTitle = null;
        boolean offerItemHeaderInfoIsNull = false;

        // Worked case: setVariable sets 0x1, so the snapshot is 0x1, and 0x1 & 0x3 is nonzero.
        // After invalidateAll the snapshot is 0x2, which passes as well. A zero snapshot skips
        // both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null card every local keeps its default of null or false. Each adapter below
            // is then called with null, and the radio button is set unchecked.
            if (offerItem != null) {
                // read offerItem.choiceTitle
                offerItemChoiceTitle = offerItem.getChoiceTitle();
                // read offerItem.moreDetails
                offerItemMoreDetails = offerItem.getMoreDetails();
                // read offerItem.onOfferSelected
                offerItemOnOfferSelected = offerItem.getOnOfferSelected();
                // read offerItem.provider
                offerItemProvider = offerItem.getProvider();
                // read offerItem.isSelected
                offerItemSelected = offerItem.isSelected();
                // read offerItem.choiceSubtitle
                offerItemChoiceSubtitle = offerItem.getChoiceSubtitle();
                // read offerItem.header
                offerItemHeader = offerItem.getHeader();
                // read offerItem.benefits
                offerItemBenefits = offerItem.getBenefits();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (offerItemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (offerItemHeader != null) {
                // read offerItem.header.illustration
                offerItemHeaderIllustration = offerItemHeader.getIllustration();
                // read offerItem.header.info
                offerItemHeaderInfo = offerItemHeader.getInfo();
                // read offerItem.header.title
                offerItemHeaderTitle = offerItemHeader.getTitle();
            }

            // This is computed outside the null check, so a missing card or a missing header also
            // counts as having no info, which the spacer's visibility relies on.
            offerItemHeaderInfoIsNull = offerItemHeaderInfo == null;
            if (offerItemHeaderInfo != null) {
                // read offerItem.header.info.onIconClick
                offerItemHeaderInfoOnIconClick = offerItemHeaderInfo.getOnIconClick();
                // read offerItem.header.info.icon
                offerItemHeaderInfoIcon = offerItemHeaderInfo.getIcon();
            }
        }

        // All eleven views are written in the same pass from the locals, so every view is handed
        // the new card's value, or null, rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.mboundView1, offerItemHeaderIllustration);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, offerItemSelected);
            // the spacer is shown only when the header has no info icon
            Bindings.visibility(this.mboundView4, offerItemHeaderInfoIsNull);
            com.eldevan.mountainview.views.Bindings.itemizedItems(this.offerBenefitsList, offerItemBenefits);
            Bindings.onClick(this.offerCardSelection, offerItemOnOfferSelected);
            Bindings.safeText(this.offerChoiceSubtitle, offerItemChoiceSubtitle);
            Bindings.safeText(this.offerChoiceTitle, offerItemChoiceTitle);
            Bindings.safeText(this.offerDetailsLink, offerItemMoreDetails);
            Bindings.onClick(this.offerHeaderInfo, offerItemHeaderInfoOnIconClick);
            // offerHeaderInfo receives both its click handler and its icon here, and both come
            // from header.info.
            Bindings.safeDrawable(this.offerHeaderInfo, offerItemHeaderInfoIcon);
            Bindings.safeText(this.offerHeaderTitle, offerItemHeaderTitle);
            Bindings.safeText(this.offerProvider, offerItemProvider);
        }
    }
}
