/*
 * Implements the payment form binding by locating its views through a fixed slot table and keeping
 * the included announcement banner in step with the banner value. Three dirty bits drive the work:
 * setBanner and invalidateAll mark the banner for re-delivery, while a change reported by the
 * nested binding marks only that the nested binding must run. executeBindings snapshots and clears
 * the bits under the lock, pushes the banner when needed, then runs the nested binding's own
 * pending work.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.core.databinding.ViewAnnouncementBannerBinding;
import com.eldevan.mountainview.views.banner.AnnouncementBanner;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in total; slot 1, the inner LinearLayout, holds an include of the
        // banner layout whose binding lands in slot 3.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_announcement_banner"},
            new int[] {3},
            new int[] {R.layout.view_announcement_banner});
        // Views found by resource ID fill slots 4 to 19; slots 0 and 1 have no entry here and are
        // reached through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spreedlyWebView, 4);
        sViewsWithIds.put(R.id.paymentFormScrollView, 5);
        sViewsWithIds.put(R.id.cardTypeSubtitleView, 6);
        sViewsWithIds.put(R.id.cardTypeIconsLayout, 7);
        sViewsWithIds.put(R.id.cardNumberInputField, 8);
        sViewsWithIds.put(R.id.cardHolderNameInputField, 9);
        sViewsWithIds.put(R.id.cardDetailsRow1, 10);
        sViewsWithIds.put(R.id.expDateInputField, 11);
        sViewsWithIds.put(R.id.cvvInputField, 12);
        sViewsWithIds.put(R.id.locationDetailsRow, 13);
        sViewsWithIds.put(R.id.countryInputField, 14);
        sViewsWithIds.put(R.id.countryTextField, 15);
        sViewsWithIds.put(R.id.postalCodeInputField, 16);
        sViewsWithIds.put(R.id.buttonFrame, 17);
        sViewsWithIds.put(R.id.deleteButton, 18);
        sViewsWithIds.put(R.id.saveButton, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final BookingChoosePaymentMethodLimitationBinding mboundView11;

    public FragmentPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the nested banner binding is the one observed sub-object, reported
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[9]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[14]
            , (androidx.emoji.widget.EmojiEditText) bindings[15]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[12]
            , (android.widget.Button) bindings[18]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[11]
            , (com.eldevan.mountainview.core.databinding.ViewAnnouncementBannerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[5]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.webkit.WebView) bindings[4]
            );
        // Registers the nested binding as contained in this one, so the library treats it as part
        // of this binding's tree.
        setContainedBinding(this.internationalTransactionBanner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[2] != null) ? com.eldevan.mountainview.databinding.BookingChoosePaymentMethodLimitationBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks everything dirty so the first pass delivers the banner even if setBanner is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit 0x4, which
                // executeBindings treats like a banner change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its own views are refreshed on the next pass.
        internationalTransactionBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, because executeBindings runs it.
        if (internationalTransactionBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the same id setBanner reports to notifyPropertyChanged; any other id is
        // left unset and returns false.
        if (7 == variableId) {
            setBanner((com.eldevan.mountainview.views.banner.AnnouncementBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable AnnouncementBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Bit 0x2 marks the banner for re-delivery; notifyPropertyChanged and requestRebind
            // then run outside the lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        internationalTransactionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternationalTransactionBanner((com.eldevan.mountainview.core.databinding.ViewAnnouncementBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternationalTransactionBanner(ViewAnnouncementBannerBinding InternationalTransactionBanner, int fieldId) {
        // Only field id 0 from the nested binding counts; it sets bit 0x1, which reruns the nested
        // binding without pushing the banner again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBanner arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.views.banner.AnnouncementBanner mBanner = this.mBanner;

        // 0x6 covers the banner bit and the full-refresh bit: after setBanner the flags are 0x2
        // and 0x2 & 0x6 is nonzero, while a nested-only change gives 0x1 and 0x1 & 0x6 is 0, so
        // the banner is not pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.internationalTransactionBanner.setBanner(mBanner);
        }
        // Runs whichever bit caused this pass, so the nested binding applies any changes of its
        // own.
        executeBindingsOn(internationalTransactionBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internationalTransactionBanner
        flag 1 (0x2L): banner
        flag 2 (0x4L): null
    flag mapping end*/
}
