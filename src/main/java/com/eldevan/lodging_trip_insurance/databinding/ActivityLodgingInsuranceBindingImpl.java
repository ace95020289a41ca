/*
 * Concrete binding that copies a Loaded state onto the lodging insurance views. The selection
 * decides which radio button is checked and whether the continue button is visible. The state's
 * click callbacks go to the buttons and to two row containers, text resources fill the title,
 * subtitle and price, and the benefit list is rendered into a container. The binding also owns an
 * included announcement-banner binding and forwards invalidation, pending checks, the lifecycle
 * owner and execution to it. Setters only set a dirty bit and request a rebind; executeBindings
 * reads each state property once, derives three selection flags and applies everything when either
 * bit is set.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextResource;
import com.eldevan.lodging_trip_insurance.BR;
import com.eldevan.lodging_trip_insurance.R;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.lodging.insurance.viewmodel.InsuranceSelection;
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceBenefitItem;
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityLodgingInsuranceBindingImpl extends ActivityLodgingInsuranceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 20 is the size of the bindings array. Index 1 is the LinearLayout that holds one include.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The banner layout included inside slot 1 has its child binding stored at slot 13.
    sIncludes.setIncludes(1, 
      new String[] {"view_flat_announcement_banner"},
      new int[] {13},
      new int[] { com.eldevan.mountainview.core.R.layout.view_flat_announcement_banner});
    sViewsWithIds = new SparseIntArray();
    // Views known only by id take slots 14 to 19. Together with tagged views at 0 to 12 and the
    // include at 13, they fill all 20 slots.
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.protect_your_trip, 15);
    sViewsWithIds.put(R.id.recommended, 16);
    sViewsWithIds.put(R.id.add_trip_insurance, 17);
    sViewsWithIds.put(R.id.no_thanks, 18);
    sViewsWithIds.put(R.id.decline_trip_insurance, 19);
  }
  @NonNull
  private final ConstraintLayout mboundView10;
  /**
   * Child binding for the included banner. It is set in the constructor, and every forwarding
   * method below uses it directly.
   */
  @Nullable
  private final ViewFlatAnnouncementBannerBinding mboundView11;
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * Container that the lodging Bindings.setInsuranceBenefits fills from the state's benefit list.
   */
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final ConstraintLayout mboundView6;

  public ActivityLodgingInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityLodgingInsuranceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes follow the base constructor's parameter order. For example, accept is slot 9 and
    // decline is slot 11; swapping them would cast the wrong view.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[9]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (MaterialButton) bindings[12]
        , (RadioButton) bindings[11]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (TextView) bindings[16]
        , (MaterialToolbar) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    this.accept.setTag(null);
    this.activityInsuranceRootLayout.setTag(null);
    this.addPeaceOfMind.setTag(null);
    this.continueButton.setTag(null);
    this.decline.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (ConstraintLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ViewFlatAnnouncementBannerBinding) bindings[13];
    // Registers the banner as a contained child binding of this one.
    setContainedBinding(this.mboundView11);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.price.setTag(null);
    this.protectYourself.setTag(null);
    this.viewDetails.setTag(null);
    this.willINeedProtection.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit here. The next line resets the child's flags separately, so
        // both are redrawn.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the banner counts as pending for this screen as well.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the state id is handled; the value must be a Loaded instance or null to pass the cast.
    if (BR.state == variableId) {
      setState((LodgingInsuranceView.State.Loaded) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable LodgingInsuranceView.State.Loaded State) {
    this.mState = State;
    synchronized(this) {
      // OR keeps a pending full refresh: 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included banner uses the same lifecycle owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LodgingInsuranceView.State.Loaded state = mState;
    // These defaults stay in place when state is null, leaving every callback, text and benefit
    // list null.
    boolean stateSelectionNotUNSELECTED = false;
    InsuranceSelection stateSelection = null;
    Function0<Unit> acceptInsurance = null;
    TextResource statePricePerPassenger = null;
    List<LodgingInsuranceBenefitItem> stateBenefits = null;
    Function0<Unit> stateOnMoreInfo = null;
    Function0<Unit> rejectInsurance = null;
    boolean stateSelectionEqualsAGREE = false;
    TextResource stateTitle = null;
    Function0<Unit> stateOnViewDetails = null;
    FlatAnnouncementBanner stateBanner = null;
    Function0<Unit> stateContinueClicked = null;
    TextResource stateSubtitle = null;
    boolean stateSelectionEqualsDISAGREE = false;

    // Trace with state null: the selection stays null, so the AGREE and DISAGREE checks are both
    // false while the not-UNSELECTED check is true. With selection AGREE, accept is checked,
    // decline is unchecked, and the continue flag is true.
    if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                // read state.selection
                stateSelection = state.getSelection();
                // read state.subtitle
                stateSubtitle = state.getSubtitle();
                // read state.acceptInsurance
                acceptInsurance = state.getAcceptInsurance();
                // read state.pricePerPassenger
                statePricePerPassenger = state.getPricePerPassenger();
                // read state.benefits
                stateBenefits = state.getBenefits();
                // read state.onMoreInfo
                stateOnMoreInfo = state.getOnMoreInfo();
                // read state.rejectInsurance
                rejectInsurance = state.getRejectInsurance();
                // read state.title
                stateTitle = state.getTitle();
                // read state.onViewDetails
                stateOnViewDetails = state.getOnViewDetails();
                // read state.banner
                stateBanner = state.getBanner();
                // read state.continueClicked
                stateContinueClicked = state.getContinueClicked();
            }

            // read state.selection == DISAGREE
            stateSelectionEqualsDISAGREE = (stateSelection) == (InsuranceSelection.DISAGREE);
            // read state.selection != UNSELECTED
            stateSelectionNotUNSELECTED = (stateSelection) != (InsuranceSelection.UNSELECTED);
            // read state.selection == AGREE
            stateSelectionEqualsAGREE = (stateSelection) == (InsuranceSelection.AGREE);
    }
    // A pass with neither bit set leaves all these views unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.accept, stateSelectionEqualsAGREE);
      Bindings.onClick(this.accept, acceptInsurance);
      Bindings.safeText(this.addPeaceOfMind, stateTitle);
      Bindings.onClick(this.continueButton, stateContinueClicked);
      Bindings.visibility(this.continueButton, stateSelectionNotUNSELECTED);
      CompoundButtonBindingAdapter.setChecked(this.decline, stateSelectionEqualsDISAGREE);
      Bindings.onClick(this.decline, rejectInsurance);
      // The row containers at slots 10 and 6 get the same reject and accept callbacks as the radio
      // buttons, so tapping either the row or the button reaches one handler.
      Bindings.onClick(this.mboundView10, rejectInsurance);
      this.mboundView11.setBanner(stateBanner);
      // The banner object is given both to the child binding and to the visibility helper for the
      // child's root view.
      Bindings.visibility(this.mboundView11.getRoot(), stateBanner);
      // Uses the lodging-specific Bindings class, not the shared one imported at the top.
      com.eldevan.mountainview.lodging.insurance.Bindings.setInsuranceBenefits(this.mboundView4, stateBenefits);
      Bindings.onClick(this.mboundView6, acceptInsurance);
      Bindings.safeText(this.price, statePricePerPassenger);
      Bindings.safeText(this.protectYourself, stateSubtitle);
      Bindings.onClick(this.viewDetails, stateOnViewDetails);
      Bindings.onClick(this.willINeedProtection, stateOnMoreInfo);
    }
    // Runs outside the dirty check, so the banner applies its own pending changes even when this
    // screen's state is unchanged.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
  flag mapping end*/
}
