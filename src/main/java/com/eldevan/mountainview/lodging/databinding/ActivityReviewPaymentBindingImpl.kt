/*
 * Binds a loaded review-payment state and a time formatter onto the lodging payment review screen.
 * The view tree is mapped once into a 58-slot array, and typed views and included bindings are
 * taken from fixed indices, with four view stubs wrapped in proxies. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, derives display values from the state and pushes them into views, includes and any
 * inflated stubs, then runs every child binding. mDirtyFlags is only touched while synchronized on
 * this object.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.switchmaterial.SwitchMaterial
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.help.views.GridVipSupport
import com.eldevan.help.views.databinding.FragmentGridVipSupportBinding
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItem
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.Line
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceFreezeExerciseSavingDetails
import com.eldevan.mountainview.lodging.payment.viewmodel.ButtonPosition
import com.eldevan.mountainview.lodging.payment.viewmodel.CancellationPolicy
import com.eldevan.mountainview.lodging.payment.viewmodel.CtaButtonState
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeader
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeaderChargebacks
import com.eldevan.mountainview.lodging.payment.viewmodel.DiscoveryIconsState
import com.eldevan.mountainview.lodging.payment.viewmodel.GuestRowItem
import com.eldevan.mountainview.lodging.payment.viewmodel.Header
import com.eldevan.mountainview.lodging.payment.viewmodel.HeaderChargebackImprovements
import com.eldevan.mountainview.lodging.payment.viewmodel.HotelHeaderWithAddress
import com.eldevan.mountainview.lodging.payment.viewmodel.HotelHeaderWithRating
import com.eldevan.mountainview.lodging.payment.viewmodel.Payment
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceBreakdown
import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoom
import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoomColored
import com.eldevan.mountainview.lodging.payment.viewmodel.SwipeButtonWrapperState
import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState
import kotlin.Unit

/**
 * The primary constructor takes the slot array built by mapBindings and hands the base class its
 * views by index. The casts require the inflated layout to place exactly these view and binding
 * types at these slots; otherwise construction fails with a ClassCastException.
 */
class ActivityReviewPaymentBindingImpl private constructor(
  component: DataBindingComponent?, root: View,
  bindings: Array<Any?>
) : ActivityReviewPaymentBinding(
  component, root,
  bindings[53] as androidx.recyclerview.widget.RecyclerView,
  bindings[17] as ConstraintLayout,
  bindings[41] as com.eldevan.mountainview.lodging.databinding.ViewCancellationPolicyBinding,
  bindings[16] as TextView,
  bindings[15] as ImageView,
  ViewStubProxy(bindings[25] as ViewStub),
  ViewStubProxy(bindings[27] as ViewStub),
  bindings[20] as TextView,
  bindings[11] as ImageView,
  bindings[36] as com.eldevan.help.views.databinding.FragmentGridVipSupportBinding,
  bindings[39] as ViewReviewGuestSectionBinding,
  bindings[13] as View,
  bindings[37] as com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding,
  bindings[40] as ItemAddPaymentBinding,
  bindings[23] as LinearLayout,
  bindings[46] as ComposeView,
  ViewStubProxy(bindings[24] as ViewStub),
  ViewStubProxy(bindings[26] as ViewStub),
  bindings[0] as CoordinatorLayout,
  bindings[22] as View,
  bindings[21] as LinearLayout,
  bindings[44] as androidx.core.widget.NestedScrollView,
  bindings[38] as ItemRowTeamBuyBinding,
  bindings[14] as View,
  bindings[7] as ImageView,
  bindings[9] as TextView,
  bindings[8] as TextView,
  bindings[10] as SwitchMaterial,
  bindings[6] as TextView,
  bindings[18] as TextView,
  bindings[5] as TextView,
  bindings[12] as ImageView
) {
  /**
   * Public entry point. It maps the root's hierarchy into 58 slots, using sIncludes for included
   * layouts and sViewsWithIds for id-only views, then delegates to the private constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds)
  )

  /**
   * Bit set of pending work. Bits 0x1 to 0x20 mark changes reported by the six registered
   * includes, 0x40 the time formatter, 0x80 the state and 0x100 a full invalidation. Starting at
   * -1 sets every bit, but init replaces it with 0x100 through invalidateAll.
   */
  var mDirtyFlags: Long = -1

  /**
   * Views and included bindings held only by this class. Per the sIncludes tables, mboundView31 to
   * 34 sit inside container slot 3 and mboundView41 to 44 inside container slot 4.
   */
  val mboundView19: TextView
  val mboundView2: View
  val mboundView3: LinearLayout
  val mboundView31: ActivityReviewPaymentHotelAddressHeaderBinding
  val mboundView32: ActivityReviewPaymentSelectedDatesBinding
  val mboundView33: ActivityReviewPaymentSelectedRoomBinding
  val mboundView34: ActivityReviewPaymentBreakfastIncludedBinding
  val mboundView4: LinearLayout
  val mboundView41: ActivityReviewPaymentHotelRatingHeaderBinding
  val mboundView42: ActivityReviewPaymentDatesBinding
  val mboundView43: ActivityReviewPaymentRoomBinding
  val mboundView44: ActivityReviewPaymentBreakfastIncludedBinding

  /**
   * Registers each included binding with setContainedBinding so its change notifications reach
   * onFieldChange, and attaches each stub proxy to this binding. Tags on directly bound views are
   * cleared; because policies starts with a null tag, the first bind always rebuilds its rows.
   */
  init {
    breakdownTotalLine.setTag(null)
    setContainedBinding(cancellationPolicy)
    carrotCashOfferCopy.setTag(null)
    carrotCashOfferIcon.setTag(null)
    ctaButtonAreaExperimentStub.setContainingBinding(this)
    ctaButtonAreaStub.setContainingBinding(this)
    disclaimer.setTag(null)
    gridVipDivider.setTag(null)
    setContainedBinding(gridVipSupport)
    setContainedBinding(guestSection)
    hopperTreesDivider.setTag(null)
    setContainedBinding(hopperTreesSection)
    setContainedBinding(itemReviewPaymentAddPayment)
    (bindings[1] as ConstraintLayout).setTag(null)
    mboundView19 = bindings[19] as TextView
    mboundView19.setTag(null)
    mboundView2 = bindings[2] as View
    mboundView2.setTag(null)
    mboundView3 = bindings[3] as LinearLayout
    mboundView3.setTag(null)
    mboundView31 = bindings[28] as ActivityReviewPaymentHotelAddressHeaderBinding
    setContainedBinding(mboundView31)
    mboundView32 = bindings[29] as ActivityReviewPaymentSelectedDatesBinding
    setContainedBinding(mboundView32)
    mboundView33 = bindings[30] as ActivityReviewPaymentSelectedRoomBinding
    setContainedBinding(mboundView33)
    mboundView34 = bindings[31] as ActivityReviewPaymentBreakfastIncludedBinding
    setContainedBinding(mboundView34)
    mboundView4 = bindings[4] as LinearLayout
    mboundView4.setTag(null)
    mboundView41 = bindings[32] as ActivityReviewPaymentHotelRatingHeaderBinding
    setContainedBinding(mboundView41)
    mboundView42 = bindings[33] as ActivityReviewPaymentDatesBinding
    setContainedBinding(mboundView42)
    mboundView43 = bindings[34] as ActivityReviewPaymentRoomBinding
    setContainedBinding(mboundView43)
    mboundView44 = bindings[35] as ActivityReviewPaymentBreakfastIncludedBinding
    setContainedBinding(mboundView44)
    policies.setTag(null)
    priceFreezeSwipeButtonAreaExperimentStub.setContainingBinding(this)
    priceFreezeSwipeButtonAreaStub.setContainingBinding(this)
    reviewPaymentCoordinator.setTag(null)
    savingsDivider.setTag(null)
    savingsSummary.setTag(null)
    setContainedBinding(teamBuyDiscountContainer)
    teamBuyDiscountDivider.setTag(null)
    tipIcon.setTag(null)
    tipMoreInformation.setTag(null)
    tipSubtitle.setTag(null)
    tipSwitch.setTag(null)
    tipTitle.setTag(null)
    title.setTag(null)
    tripExtrasTitle.setTag(null)
    vipDivider.setTag(null)
    // invalidateAll comes last, so every field above is assigned before the first rebind is
    // requested.
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Own flags are checked under the lock first. Then each of the fourteen included bindings is
   * asked in turn, returning true at the first with pending work. The four stub bindings are not
   * consulted here.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (mboundView31.hasPendingBindings()) {
      return true
    }
    if (mboundView32.hasPendingBindings()) {
      return true
    }
    if (mboundView33.hasPendingBindings()) {
      return true
    }
    if (mboundView34.hasPendingBindings()) {
      return true
    }
    if (mboundView41.hasPendingBindings()) {
      return true
    }
    if (mboundView42.hasPendingBindings()) {
      return true
    }
    if (mboundView43.hasPendingBindings()) {
      return true
    }
    if (mboundView44.hasPendingBindings()) {
      return true
    }
    if (gridVipSupport.hasPendingBindings()) {
      return true
    }
    if (hopperTreesSection.hasPendingBindings()) {
      return true
    }
    if (teamBuyDiscountContainer.hasPendingBindings()) {
      return true
    }
    if (guestSection.hasPendingBindings()) {
      return true
    }
    if (itemReviewPaymentAddPayment.hasPendingBindings()) {
      return true
    }
    return if (cancellationPolicy.hasPendingBindings()) {
      true
    } else false
  }

  /**
   * Sets only bit 0x100, which both masks in executeBindings (0x180 and 0x140) contain. The next
   * pass therefore recomputes everything from state and re-sends the time formatter. Each include
   * is invalidated as well before a single rebind is requested.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 256
    }
    mboundView31.invalidateAll()
    mboundView32.invalidateAll()
    mboundView33.invalidateAll()
    mboundView34.invalidateAll()
    mboundView41.invalidateAll()
    mboundView42.invalidateAll()
    mboundView43.invalidateAll()
    mboundView44.invalidateAll()
    gridVipSupport.invalidateAll()
    hopperTreesSection.invalidateAll()
    teamBuyDiscountContainer.invalidateAll()
    guestSection.invalidateAll()
    itemReviewPaymentAddPayment.invalidateAll()
    cancellationPolicy.invalidateAll()
    requestRebind()
  }

  /**
   * Routes a change from a registered include to the handler that owns its dirty bit (0x1 through
   * 0x20, in the order below). Unknown ids return false, meaning no change.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeCancellationPolicy(`object` as ViewCancellationPolicyBinding, fieldId)
      1 -> return onChangeItemReviewPaymentAddPayment(`object` as ItemAddPaymentBinding, fieldId)
      2 -> return onChangeGridVipSupport(`object` as FragmentGridVipSupportBinding, fieldId)
      3 -> return onChangeGuestSection(`object` as ViewReviewGuestSectionBinding, fieldId)
      4 -> return onChangeTeamBuyDiscountContainer(`object` as ItemRowTeamBuyBinding, fieldId)
      5 -> return onChangeHopperTreesSection(`object` as ItemRowHopperTreesBinding, fieldId)
    }
    return false
  }

  /**
   * Only fieldId 0 counts: it sets bit 0x1 and returns true so the base class schedules a rebind,
   * while other field ids are ignored. No mask in executeBindings tests this bit, so the resulting
   * pass re-executes the children without recomputing this layout's own values.
   */
  private fun onChangeCancellationPolicy(
    CancellationPolicy: ViewCancellationPolicyBinding,
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  /**
   * Same pattern as onChangeCancellationPolicy, using bit 0x2.
   */
  private fun onChangeItemReviewPaymentAddPayment(
    ItemReviewPaymentAddPayment: ItemAddPaymentBinding,
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  /**
   * Same pattern as onChangeCancellationPolicy, using bit 0x4.
   */
  private fun onChangeGridVipSupport(
    GridVipSupport: FragmentGridVipSupportBinding,
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  /**
   * Same pattern as onChangeCancellationPolicy, using bit 0x8.
   */
  private fun onChangeGuestSection(guestSection: ViewReviewGuestSectionBinding, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  /**
   * Same pattern as onChangeCancellationPolicy, using bit 0x10.
   */
  private fun onChangeTeamBuyDiscountContainer(
    TeamBuyDiscountContainer: ItemRowTeamBuyBinding,
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  /**
   * Same pattern as onChangeCancellationPolicy, using bit 0x20.
   */
  private fun onChangeHopperTreesSection(
    HopperTreesSection: ItemRowHopperTreesBinding,
    fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  /**
   * Passes the owner to the fourteen included bindings after the base class; the stub bindings are
   * not given it here.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    mboundView31.setLifecycleOwner(lifecycleOwner)
    mboundView32.setLifecycleOwner(lifecycleOwner)
    mboundView33.setLifecycleOwner(lifecycleOwner)
    mboundView34.setLifecycleOwner(lifecycleOwner)
    mboundView41.setLifecycleOwner(lifecycleOwner)
    mboundView42.setLifecycleOwner(lifecycleOwner)
    mboundView43.setLifecycleOwner(lifecycleOwner)
    mboundView44.setLifecycleOwner(lifecycleOwner)
    gridVipSupport.setLifecycleOwner(lifecycleOwner)
    hopperTreesSection.setLifecycleOwner(lifecycleOwner)
    teamBuyDiscountContainer.setLifecycleOwner(lifecycleOwner)
    guestSection.setLifecycleOwner(lifecycleOwner)
    itemReviewPaymentAddPayment.setLifecycleOwner(lifecycleOwner)
    cancellationPolicy.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Stores the state before setting bit 0x80, so the next executeBindings reads the new value.
   * Example: with only this setter called, the snapshot is 0x80. Since 0x80 and 0x180 is nonzero,
   * all state-driven views rebind; since 0x80 and 0x140 is zero, the date includes are not sent
   * the formatter again.
   */
  override fun setState(State: ViewState.LoadedState?) {
    this.mState = State
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80
    }
    notifyPropertyChanged(109)
    super.requestRebind()
  }

  /**
   * Bit 0x40 falls only inside mask 0x140. Changing the formatter alone therefore re-sends it to
   * the two date includes without recomputing any state-driven view.
   */
  override fun setTimeFormatter(TimeFormatter: TimeFormatter?) {
    this.mTimeFormatter = TimeFormatter
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40
    }
    notifyPropertyChanged(120)
    super.requestRebind()
  }

  /**
   * Accepts only id 120 (time formatter) and id 109 (state), returning false for any other id. A
   * value of the wrong type fails the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (120 == variableId) {
      setTimeFormatter(variable as TimeFormatter?)
    } else {
      if (109 != variableId) {
        return false
      }
      setState(variable as ViewState.LoadedState?)
    }
    return true
  }

  /**
   * Flags are taken and cleared under the lock, so a setter called during binding sets fresh bits
   * for the next pass instead of being lost. Every local below starts as null or false, and those
   * defaults are what the views receive when State is null.
   */
  override fun executeBindings() {
    var dirtyFlagsSnapshot: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0
      flags
    }
    val TimeFormatter = mTimeFormatter
    val State = mState
    var tipAvailable = false
    var selectedPaymentMethod: Payment? = null
    var checkInInstructions: Iterable<*>? = null
    var totalLine: Line? = null
    var isSavingsDividerShown = false
    var ctaButtonState: CtaButtonState? = null
    var showInlineCta = false
    var showFooterCta = false
    var swipeButtonWrapperState: SwipeButtonWrapperState? = null
    var hotelHeaderWithRating: HotelHeaderWithRating? = null
    var gridLodgingVip: GridVipSupport? = null
    var cancelPolicy: CancellationPolicy? = null
    var savingsSummary: List<SavingsSummaryItem>? = null
    var carrotCashOfferCopy: TextState? = null
    var onTipMoreInformationClick: Function0<Unit>? = null
    var tipEnabled = false
    var dateHeaderChargebacks: DateHeaderChargebacks? = null
    var selectedRoomColored: SelectedRoomColored? = null
    var hotelHeaderWithAddress: HotelHeaderWithAddress? = null
    var header: Header? = null
    var dateHeader: DateHeader? = null
    var totalLabel: String? = null
    var disclaimerText: String? = null
    var room: SelectedRoom? = null
    var showFooterSwipeCta = false
    var priceFreezeCelebrationDetails: LodgingPriceFreezeExerciseSavingDetails? = null
    var breakfastIncluded = false
    var tipTitleText: String? = null
    var guestRowItem: GuestRowItem? = null
    var headerWithAddress: HeaderChargebackImprovements? = null
    var totalPrice: String? = null
    var showInlineSwipeCta = false
    var discoveryIconsState: DiscoveryIconsState? = null
    var isTeamBuyPurchase = false
    var hopperTreeRowItem: HopperTreeRowItem? = null
    // Runs when the state changed (0x80) or everything was invalidated (0x100). Fields are read
    // only from a non-null State, and nested values such as the total line, header parts, room and
    // dates only when their parent object is non-null.
    if (dirtyFlagsSnapshot and 0x180L != 0L) {
      var priceBreakdown: PriceBreakdown? = null
      var tipAmount: String? = null
      if (State != null) {
        isTeamBuyPurchase = State.isTeamBuyPurchase
        priceBreakdown = State.priceBreakdown
        priceFreezeCelebrationDetails = State.priceFreezeCelebrationDetails
        tipAvailable = State.tipAvailable
        selectedPaymentMethod = State.selectedPaymentMethod
        breakfastIncluded = State.hasBreakfastIncluded
        tipEnabled = State.tipEnabled
        headerWithAddress = State.headerChargebackImprovements
        discoveryIconsState = State.discoveryIconsState
        gridLodgingVip = State.gridLodgingVip
        hopperTreeRowItem = State.hopperTreeRowItem
        cancelPolicy = State.cancellationPolicy
        checkInInstructions = State.checkInInstructions
        savingsSummary = State.savingsSummary
        tipAmount = State.tip
        header = State.header
        carrotCashOfferCopy = State.carrotCashOfferCopy
        onTipMoreInformationClick = State.moreTipInformationClicked
        ctaButtonState = State.ctaButtonState
        guestRowItem = State.guestRowItem
        swipeButtonWrapperState = State.swipeButtonWrapperState
      }
      if (priceBreakdown != null) {
        totalLine = priceBreakdown.totalLine
      }
      if (headerWithAddress != null) {
        dateHeaderChargebacks = headerWithAddress.dateHeaderChargebacks
        selectedRoomColored = headerWithAddress.selectedRoom
        hotelHeaderWithAddress = headerWithAddress.hotelHeaderWithAddress
      }
      // A null savingsSummary leaves savingsSummaryEmpty false, so isSavingsDividerShown becomes
      // true. Only a non-null empty list hides the divider.
      var savingsSummaryEmpty = false
      if (savingsSummary != null) {
        savingsSummaryEmpty = savingsSummary.isEmpty()
      }
      // Formatted even when State is null; in that case tipAmount is null and is passed as the
      // format argument.
      tipTitleText = tipTitle.getResources().getString(R.string.lodging_tip_title, tipAmount)
      if (header != null) {
        room = header.room
        hotelHeaderWithRating = header.hotelHeaderWithRating
        dateHeader = header.dateHeader
      }
      // A null button state gives a null position, which equals neither INLINE nor FOOTER, so both
      // placements for that button become false.
      val ctaPosition: ButtonPosition? = ctaButtonState?.position
      val swipeButtonPosition: ButtonPosition? = swipeButtonWrapperState?.position
      if (totalLine != null) {
        totalLabel = totalLine.label
        totalPrice = totalLine.price
        disclaimerText = totalLine.disclaimer
      }
      isSavingsDividerShown = !savingsSummaryEmpty
      showInlineCta = ctaPosition == ButtonPosition.INLINE
      showFooterCta = ctaPosition == ButtonPosition.FOOTER
      showFooterSwipeCta = swipeButtonPosition == ButtonPosition.FOOTER
      showInlineSwipeCta = swipeButtonPosition == ButtonPosition.INLINE
      dirtyFlagsSnapshot = dirtyFlagsSnapshot or (if (showInlineCta) 16384L else 8192L)
      dirtyFlagsSnapshot = dirtyFlagsSnapshot or (if (showFooterCta) 1024L else 512L)
      dirtyFlagsSnapshot = dirtyFlagsSnapshot or (if (showFooterSwipeCta) 65536L else 32768L)
      dirtyFlagsSnapshot = dirtyFlagsSnapshot or (if (showInlineSwipeCta) 4096L else 2048L)
    }
    // Each button area only receives its state when the state's position matches that area.
    var inlineSwipeState: SwipeButtonWrapperState? = null
    var footerCtaState: CtaButtonState? = null
    var footerSwipeState: SwipeButtonWrapperState? = null
    var inlineCtaState: CtaButtonState? = null
    // Example: a ctaButtonState whose position is FOOTER gives footerCtaState equal to
    // ctaButtonState and inlineCtaState null. The inline experiment stub, if inflated, is then
    // sent null while the footer stub gets the state.
    if (dirtyFlagsSnapshot and 0x180L != 0L) {
      inlineSwipeState = if (showInlineSwipeCta) swipeButtonWrapperState else null
      footerCtaState = if (showFooterCta) ctaButtonState else null
      footerSwipeState = if (showFooterSwipeCta) swipeButtonWrapperState else null
      inlineCtaState = if (showInlineCta) ctaButtonState else null
    }
    if (dirtyFlagsSnapshot and 0x180L != 0L) {
      // Most optional sections take their visibility from the same value that fills them. For
      // example, gridVipSupport follows gridLodgingVip and itemReviewPaymentAddPayment follows
      // selectedPaymentMethod.
      Bindings.visibility(breakdownTotalLine, totalLine)
      this.cancellationPolicy.setState(cancelPolicy)
      Bindings.safeText(this.carrotCashOfferCopy, carrotCashOfferCopy)
      Bindings.visibility(this.carrotCashOfferCopy, carrotCashOfferCopy)
      Bindings.visibility(carrotCashOfferIcon, carrotCashOfferCopy)
      // Values reach a stub only once it has been inflated, and the inflated check is repeated
      // before each variable. Both CTA stubs receive discoveryIconsState whatever the button
      // placement.
      if (ctaButtonAreaExperimentStub.isInflated()) {
        ctaButtonAreaExperimentStub.binding!!.setVariable(12, inlineCtaState)
      }
      if (ctaButtonAreaExperimentStub.isInflated()) {
        ctaButtonAreaExperimentStub.binding!!.setVariable(49, discoveryIconsState)
      }
      if (ctaButtonAreaStub.isInflated()) {
        ctaButtonAreaStub.binding!!.setVariable(12, footerCtaState)
      }
      if (ctaButtonAreaStub.isInflated()) {
        ctaButtonAreaStub.binding!!.setVariable(49, discoveryIconsState)
      }
      Bindings.textOrHiddenStr(this.disclaimer, disclaimerText)
      // gridVipDivider follows tipAvailable, not gridLodgingVip; vipDivider at the end of this
      // block is the one that follows gridLodgingVip.
      Bindings.visibility(gridVipDivider, tipAvailable)
      gridVipSupport.setItem(gridLodgingVip)
      Bindings.visibility(gridVipSupport.root, gridLodgingVip)
      guestSection.setItem(guestRowItem)
      Bindings.visibility(hopperTreesDivider, hopperTreeRowItem)
      Bindings.visibility(hopperTreesSection.root, hopperTreeRowItem)
      hopperTreesSection.setItem(hopperTreeRowItem)
      itemReviewPaymentAddPayment.setPaymentMethod(selectedPaymentMethod)
      Bindings.visibility(itemReviewPaymentAddPayment.root, selectedPaymentMethod)
      // mboundView19 shows totalPrice and title shows totalLabel, both taken from
      // priceBreakdown.totalLine when it is present.
      Bindings.htmlText(mboundView19, totalPrice, null, false)
      Bindings.visibility(mboundView2, priceFreezeCelebrationDetails)
      // mboundView3 shows when headerChargebackImprovements is set, and mboundView4 when header is
      // set. The breakfast rows in both containers use the same hasBreakfastIncluded flag.
      Bindings.visibility(mboundView3, headerWithAddress)
      mboundView31.setState(hotelHeaderWithAddress)
      mboundView32.setState(dateHeaderChargebacks)
      mboundView33.setState(selectedRoomColored)
      Bindings.visibility(mboundView34.root, breakfastIncluded)
      Bindings.visibility(mboundView4, header)
      mboundView41.setState(hotelHeaderWithRating)
      mboundView42.setState(dateHeader)
      mboundView43.setState(room)
      Bindings.visibility(mboundView44.root, breakfastIncluded)
      // Policy rows are rebuilt only when the instruction list's hash differs from the stored tag.
      val policies = this.policies
      // A null list hashes to 0. Example: on the first pass with null instructions, the initial
      // null tag differs from 0, so the container is cleared and tagged 0; later passes with null
      // again skip the rebuild.
      val newHash = if (checkInInstructions != null) checkInInstructions.hashCode() else 0
      if (policies.getTag() != newHash) {
        policies.removeAllViews()
        policies.setTag(newHash)
        if (checkInInstructions != null) {
          val inflater = LayoutInflater.from(policies.getContext())
          // Each instruction inflates one item_policy row attached directly to policies and
          // receives the item as variable 56. The row is bound immediately, so it is filled before
          // the next row is added.
          for (oPolicy in checkInInstructions) {
            val binder = DataBindingUtil.inflate<ViewDataBinding>(
              inflater,
              R.layout.item_policy,
              policies, true, null
            )
            binder.setVariable(56, oPolicy)
            binder.executePendingBindings()
          }
        }
      }
      if (priceFreezeSwipeButtonAreaExperimentStub.isInflated()) {
        priceFreezeSwipeButtonAreaExperimentStub.binding!!.setVariable(12, inlineSwipeState)
      }
      if (priceFreezeSwipeButtonAreaStub.isInflated()) {
        priceFreezeSwipeButtonAreaStub.binding!!.setVariable(12, footerSwipeState)
      }
      Bindings.visibility(savingsDivider, isSavingsDividerShown)
      // The view property this.savingsSummary receives the local list of the same name.
      com.eldevan.hopper_ui.views.savingsummary.savingsSummaryItems(this.savingsSummary, savingsSummary)
      Bindings.visibility(teamBuyDiscountContainer.root, isTeamBuyPurchase)
      Bindings.visibility(teamBuyDiscountDivider, isTeamBuyPurchase)
      Bindings.visibility(tipIcon, tipAvailable)
      Bindings.onClick(tipMoreInformation, onTipMoreInformationClick)
      Bindings.visibility(tipMoreInformation, tipAvailable)
      Bindings.visibility(tipSubtitle, tipAvailable)
      // The tip views share tipAvailable for visibility, while the switch's checked state follows
      // tipEnabled on its own.
      CompoundButtonBindingAdapter.setChecked(tipSwitch, tipEnabled)
      Bindings.visibility(tipSwitch, tipAvailable)
      TextViewBindingAdapter.setText(tipTitle, tipTitleText)
      Bindings.visibility(tipTitle, tipAvailable)
      Bindings.htmlText(title, totalLabel, null, false)
      Bindings.visibility(tripExtrasTitle, tipAvailable)
      Bindings.visibility(vipDivider, gridLodgingVip)
    }
    // Only the two date includes take the formatter. This runs after a formatter change (0x40) or
    // a full invalidation (0x100).
    if (dirtyFlagsSnapshot and 0x140L != 0L) {
      mboundView32.setTimeFormatter(TimeFormatter)
      mboundView42.setTimeFormatter(TimeFormatter)
    }
    // Every include is executed on each pass whatever the snapshot, so the values pushed above are
    // applied before this method returns.
    ViewDataBinding.executeBindingsOn(mboundView31)
    ViewDataBinding.executeBindingsOn(mboundView32)
    ViewDataBinding.executeBindingsOn(mboundView33)
    ViewDataBinding.executeBindingsOn(mboundView34)
    ViewDataBinding.executeBindingsOn(mboundView41)
    ViewDataBinding.executeBindingsOn(mboundView42)
    ViewDataBinding.executeBindingsOn(mboundView43)
    ViewDataBinding.executeBindingsOn(mboundView44)
    ViewDataBinding.executeBindingsOn(gridVipSupport)
    ViewDataBinding.executeBindingsOn(hopperTreesSection)
    ViewDataBinding.executeBindingsOn(teamBuyDiscountContainer)
    ViewDataBinding.executeBindingsOn(guestSection)
    ViewDataBinding.executeBindingsOn(itemReviewPaymentAddPayment)
    ViewDataBinding.executeBindingsOn(cancellationPolicy)
    // A stub has a binding only once inflated; a null binding is skipped.
    val ctaButtonAreaExperimentBinding = ctaButtonAreaExperimentStub.binding
    if (ctaButtonAreaExperimentBinding != null) {
      ViewDataBinding.executeBindingsOn(ctaButtonAreaExperimentBinding)
    }
    val ctaButtonAreaBinding = ctaButtonAreaStub.binding
    if (ctaButtonAreaBinding != null) {
      ViewDataBinding.executeBindingsOn(ctaButtonAreaBinding)
    }
    val priceFreezeSwipeButtonAreaExperimentBinding = priceFreezeSwipeButtonAreaExperimentStub.binding
    if (priceFreezeSwipeButtonAreaExperimentBinding != null) {
      ViewDataBinding.executeBindingsOn(priceFreezeSwipeButtonAreaExperimentBinding)
    }
    val priceFreezeSwipeButtonAreaBinding = priceFreezeSwipeButtonAreaStub.binding
    if (priceFreezeSwipeButtonAreaBinding != null) {
      ViewDataBinding.executeBindingsOn(priceFreezeSwipeButtonAreaBinding)
    }
  }

  companion object {
    /**
     * Size 58 matches the slot count passed to mapBindings.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(58)
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      // Each setIncludes call names a parent slot (1, 3 or 4), the layouts included there, the
      // slots their bindings occupy and the matching layout ids; the three arrays must stay
      // aligned index by index. Containers 3 and 4 both include the breakfast layout, at slots 31
      // and 35.
      sIncludes.setIncludes(
        1, arrayOf("fragment_grid_vip_support", "item_row_hopper_trees", "item_row_team_buy", "view_review_guest_section", "item_add_payment", "view_cancellation_policy"),
        intArrayOf(36, 37, 38, 39, 40, 41),
        intArrayOf(
          com.eldevan.help.views.R.layout.fragment_grid_vip_support,
          com.eldevan.mountainview.hoppertrees.R.layout.item_row_hopper_trees,
          R.layout.item_row_team_buy,
          R.layout.view_review_guest_section,
          R.layout.item_add_payment,
          R.layout.view_cancellation_policy
        ))
      sIncludes.setIncludes(3, arrayOf("activity_review_payment_hotel_address_header", "activity_review_payment_selected_dates", "activity_review_payment_selected_room", "activity_review_payment_breakfast_included"),
        intArrayOf(28, 29, 30, 31),
        intArrayOf(
          R.layout.activity_review_payment_hotel_address_header,
          R.layout.activity_review_payment_selected_dates,
          R.layout.activity_review_payment_selected_room,
          R.layout.activity_review_payment_breakfast_included
        ))
      sIncludes.setIncludes(4, arrayOf("activity_review_payment_hotel_rating_header", "activity_review_payment_dates", "activity_review_payment_room", "activity_review_payment_breakfast_included"),
        intArrayOf(32, 33, 34, 35),
        intArrayOf(
          R.layout.activity_review_payment_hotel_rating_header,
          R.layout.activity_review_payment_dates,
          R.layout.activity_review_payment_room,
          R.layout.activity_review_payment_breakfast_included
        ))
      // Maps views that have ids but no bound expressions to their slots. Slots 24 to 27 are the
      // stubs the constructor wraps in ViewStubProxy, 44 is the scroll view and 53 the recycler
      // view handed to the base class.
      sViewsWithIds = android.util.SparseIntArray()
      sViewsWithIds.put(R.id.price_freeze_swipe_button_area_experiment_stub, 24)
      sViewsWithIds.put(R.id.cta_button_area_experiment_stub, 25)
      sViewsWithIds.put(R.id.price_freeze_swipe_button_area_stub, 26)
      sViewsWithIds.put(R.id.cta_button_area_stub, 27)
      sViewsWithIds.put(R.id.reviewPaymentToolbar, 42)
      sViewsWithIds.put(R.id.toolbar, 43)
      sViewsWithIds.put(R.id.scrollview, 44)
      sViewsWithIds.put(R.id.lodging_review_banners, 45)
      sViewsWithIds.put(R.id.price_freeze_savings_celebration, 46)
      sViewsWithIds.put(R.id.guideline, 47)
      sViewsWithIds.put(R.id.header, 48)
      sViewsWithIds.put(R.id.trip_extras_divider, 49)
      sViewsWithIds.put(R.id.breakdown_icon, 50)
      sViewsWithIds.put(R.id.breakdown_title, 51)
      sViewsWithIds.put(R.id.breakdown_guideline, 52)
      sViewsWithIds.put(R.id.breakdown_sections, 53)
      sViewsWithIds.put(R.id.breakdown_divider, 54)
      sViewsWithIds.put(R.id.remote_ui_entry, 55)
      sViewsWithIds.put(R.id.payment_divider, 56)
      sViewsWithIds.put(R.id.additional_information, 57)
    }
  }
}
