/*
 * Implements the full-screen offer binding. It fills the view fields from the inflated layout,
 * tracks changes in a bit mask and, on each binding pass, pushes the current offer state and
 * banner list into the views. Setters and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask under the object lock and refreshes only
 * the groups whose bits are set. The state LiveData is observed through local field 1, the
 * included banner binding is local field 0, and that binding is flushed at the end of every pass.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.BR;
import com.eldevan.air.protection.offers.fullscreen.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.api.level1.Illustration;
import com.eldevan.hopper_ui.views.R;
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBinding;
import com.eldevan.mountainview.views.Cta;
import com.eldevan.mountainview.views.ItemizedItem;
import com.eldevan.mountainview.views.RadioGroup;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public class ActivityFullscreenOfferBindingImpl extends ActivityFullscreenOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 20 bound or referenced views. Slot 2 includes
        // list_flat_announcement_banners, whose binding is stored at slot 16 of the bindings
        // array. The include's layout id comes from the imported hopper_ui R, while the ids below
        // use the app's own R by full name.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, new String[] {"list_flat_announcement_banners"},
            new int[] {16},
            new int[] {R.layout.list_flat_announcement_banners});
        // Views referenced only by id get slots 17 to 19. That is why the constructor casts those
        // indices to the app bar, the scroll view and the spacer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.protection.R.id.appbar, 17);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.fullscreenOfferScrollview, 18);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.marginSpacer, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without a public field are kept privately as mboundViewN, where N is their slot in the
     * bindings array; slot 2 is the parent of the included banner layout.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFullscreenOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 20 entries indexed as in the
        // static tables, which the private constructor then casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFullscreenOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, 0 for the included banner binding and 1 for
        // the state LiveData, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[17]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[18]
            , (Space) bindings[19]
            , (ListFlatAnnouncementBannersBinding) bindings[16]
            , (LinearLayout) bindings[8]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (MaterialButton) bindings[14]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            , (RadioGroup) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (MaterialButton) bindings[15]
            , (Toolbar) bindings[1]
            );
        // Clearing each bound view's tag removes the marker the layout carried so mapBindings
        // could find that view.
        this.fullscreenOfferHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included banner binding to this one as its container. Its pending work is
        // flushed by executeBindingsOn at the end of each pass.
        setContainedBinding(this.offerBanners);
        this.offerBenefitsList.setTag(null);
        this.offerChoicesDivider.setTag(null);
        this.offerChoicesHeader.setTag(null);
        this.offerChoicesSubtitle.setTag(null);
        this.offerContinueButton.setTag(null);
        this.offerHeaderTitle.setTag(null);
        this.offerInfoLinks.setTag(null);
        this.offerOptions.setTag(null);
        this.offerProvider.setTag(null);
        this.offerSecondaryActionButton.setTag(null);
        this.toolbar.setTag(null);
        // The root tag ties the root view to this binding, so DataBindingUtil.getBinding can find
        // the binding from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-rebind bit, and executeBindings treats
                // it as covering both the state group (mask 0xa) and the banner group (mask 0xc),
                // so replacing earlier bits loses nothing.
                mDirtyFlags = 8L;
        }
        // Invalidates the included binding as well, so the banner layout also rebinds fully.
        offerBanners.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, including 0x1 from a banner-binding change, or if
            // the included binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offerBanners.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id and returns false for any other id; a value of the
        // wrong type fails the unchecked cast with ClassCastException.
        boolean variableSet = true;
        if (BR.banners == variableId) {
            setBanners((List<FlatAnnouncementBanner>) variable);
        }
        else if (BR.state == variableId) {
            setState((LiveData<State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanners(@Nullable List<FlatAnnouncementBanner> Banners) {
        // Stores the list as given, then sets bit 0x4. Because 0x4 & 0xa is 0 while 0x4 & 0xc is
        // 4, the next pass only pushes the list to the included banner binding.
        this.mBanners = Banners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.banners);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable LiveData<State.Loaded> State) {
        // Registers an observer on the new LiveData in slot 1 before storing it, so later value
        // changes reach onChangeState. LiveData is only observed once a lifecycle owner has been
        // set through setLifecycleOwner.
        updateLiveDataRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            // 0x2 marks the state group. 0x2 & 0xa is 2, so every state-driven view refreshes,
            // while 0x2 & 0xc is 0, so the banners are not pushed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData inside the included banner layout is observed with the same
        // owner.
        offerBanners.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, 0 for the included binding and 1 for the
        // state LiveData; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfferBanners((ListFlatAnnouncementBannersBinding) object, fieldId);
            case 1 :
                return onChangeState((LiveData<State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferBanners(ListFlatAnnouncementBannersBinding OfferBanners, int fieldId) {
        // Only an all-properties change counts. It sets 0x1, which matches neither group mask, so
        // the resulting pass runs just executeBindingsOn for the banners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LiveData<State.Loaded> State, int fieldId) {
        // A LiveData emission arrives as BR._all and marks the state group dirty, so the new value
        // is read on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during the rest of the
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so every view in this pass sees the same list and
        // LiveData.
        List<FlatAnnouncementBanner> banners = mBanners;
        LiveData<State.Loaded> state = mState;
        Cta stateSecondaryCta = null;
        Cta statePrimaryCta = null;
        TextState stateChoicesHeader = null;
        List<ItemizedItem> stateBenefits = null;
        Integer stateSelectedChoiceIndex = null;
        List<State.OfferInfoLink> stateInfoLinks = null;
        List<State.OfferChoiceCard> stateChoiceCards = null;
        TextState stateProvider = null;
        TextState stateHeaderTitle = null;
        TextState stateChoicesSubtitleText = null;
        DrawableState stateHeaderIllustration = null;
        TextState stateHeaderSubtitle = null;
        ColorResource stateHeaderThemeColor = null;
        TextState stateScreenTitle = null;
        Illustration stateChoicesSubtitleIllustration = null;
        State.Loaded stateValue = null;
        State.Header stateHeader = null;
        State.ChoicesSubtitle stateChoicesSubtitle = null;

        // flag 0x2L: state, flag 0x4L: banners, flag 0x8L: full rebind
        if ((dirtyFlags & 0xaL) != 0) {
                // The chain stops at each null. A null LiveData, a null current value, a null
                // header or a null choices subtitle leaves the dependent locals null, and those
                // nulls are still passed to the adapters below.
                if (state != null) {
                    stateValue = state.getValue();
                }
                if (stateValue != null) {
                    stateSecondaryCta = stateValue.getSecondaryCta();
                    statePrimaryCta = stateValue.getPrimaryCta();
                    stateChoicesHeader = stateValue.getChoicesHeader();
                    stateScreenTitle = stateValue.getScreenTitle();
                    stateBenefits = stateValue.getBenefits();
                    stateSelectedChoiceIndex = stateValue.getSelectedChoiceIndex();
                    stateHeader = stateValue.getHeader();
                    stateChoicesSubtitle = stateValue.getChoicesSubtitle();
                    stateInfoLinks = stateValue.getInfoLinks();
                    stateChoiceCards = stateValue.getChoiceCards();
                    stateProvider = stateValue.getProvider();
                }
                if (stateHeader != null) {
                    stateHeaderIllustration = stateHeader.getIllustration();
                    stateHeaderSubtitle = stateHeader.getSubtitle();
                    stateHeaderThemeColor = stateHeader.getThemeColor();
                    stateHeaderTitle = stateHeader.getTitle();
                }
                if (stateChoicesSubtitle != null) {
                    stateChoicesSubtitleIllustration = stateChoicesSubtitle.getIllustration();
                    stateChoicesSubtitleText = stateChoicesSubtitle.getText();
                }
        }
        // Runs for a state change (0x2) or a full rebind (0x8). Unqualified Bindings here is
        // com.eldevan.databinding.Bindings; the other adapter classes are named in full.
        if ((dirtyFlags & 0xaL) != 0) {
            Bindings.backgroundTint(this.fullscreenOfferHeader, stateHeaderThemeColor);
            Bindings.safeDrawable(this.mboundView4, stateHeaderIllustration);
            Bindings.safeText(this.mboundView6, stateHeaderSubtitle);
            com.eldevan.mountainview.views.Bindings.itemizedItems(this.offerBenefitsList, stateBenefits);
            // The same choices-header text drives both the divider's visibility and the header
            // view's text.
            Bindings.visibility(this.offerChoicesDivider, stateChoicesHeader);
            Bindings.safeText(this.offerChoicesHeader, stateChoicesHeader);
            Bindings.safeText(this.offerChoicesSubtitle, stateChoicesSubtitleText);
            com.eldevan.hopper_ui.views.Bindings.startDrawableTextState(this.offerChoicesSubtitle, stateChoicesSubtitleIllustration);
            Bindings.ctaButton(this.offerContinueButton, statePrimaryCta, null);
            Bindings.safeText(this.offerHeaderTitle, stateHeaderTitle);
            com.eldevan.air.protection.Bindings.offerInfoItems(this.offerInfoLinks, stateInfoLinks);
            // The selected index travels as a boxed Integer alongside the cards, and it is null
            // whenever no loaded state is available.
            com.eldevan.air.protection.Bindings.offerChoices(this.offerOptions, stateChoiceCards, stateSelectedChoiceIndex);
            Bindings.safeText(this.offerProvider, stateProvider);
            Bindings.ctaButton(this.offerSecondaryActionButton, stateSecondaryCta, null);
            Bindings.toolbarText(this.toolbar, stateScreenTitle, null);
        }
        // Runs for setBanners (0x4) or a full rebind (0x8); a state change alone does not push the
        // list again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.offerBanners.setBanners(banners);
        }
        // Always runs, whatever bits were set, so pending work inside the included banner binding
        // is flushed as part of this pass.
        executeBindingsOn(offerBanners);
    }

}
