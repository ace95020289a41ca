/*
 * Shows the travelers that can be picked for a booking, keeps the chosen set, and reports changes
 * to the host activity, which must implement SelectPassengerDelegate. On attach the delegate
 * supplies the passenger observable. onViewCreated subscribes to it and builds a
 * PassengerListAdapter for each emission, with this fragment as its selection listener. The
 * selected set is shared with the adapter, copied into the UserSelection shared instance, and
 * saved in the instance bundle. After each change, updatePassengerCounts refreshes the summary and
 * the submit button and tells the delegate's seatIsAvailable stream whether another seated
 * passenger fits.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.air.travelers.FrequentFlyerSettingsProvider
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.booking.passengers.PassengerRequirement
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.booking.passengers.api.SelectPassengerDelegate
import com.eldevan.mountainview.booking.passengers.api.SelectionListener
import com.eldevan.mountainview.booking.passengers.api.TrackPassengerSelected
import com.eldevan.mountainview.booking.passengers.views.AddPassengerListItem
import com.eldevan.mountainview.booking.passengers.views.PassengerListAdapter
import com.eldevan.mountainview.databinding.BookingChooseTravelerBinding
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManager
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.views.banner.SimpleBanner
import com.eldevan.navigation.ScopedInjectionInterop
import com.eldevan.tracking.event.ContextualEventShell
import org.joda.time.LocalDate
import org.koin.core.context.GlobalContext
import org.parceler.Parcels
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

public open class SelectPassengerFragment() : Fragment(), SelectionListener<Passenger, TrackPassengerSelected, Boolean> {

  /**
   * Resolved from the Koin root scope when the fragment is constructed; it holds the flag for
   * whether the frequent flyer awareness banner was already shown.
   */
  private val frequentFlyerSettingsProvider: FrequentFlyerSettingsProvider = GlobalContext.get().koin.rootScope!!.get(FrequentFlyerSettingsProvider::class.java, null, null)

  /**
   * Resolved on first access through value; used only for the select and deselect analytics calls.
   */
  private val tracker: Lazy<PassengerTracker> = ScopedInjectionInterop.unsafeInjectScoped(this, PassengerTracker::class.java)

  private val iepExperimentsManager: Lazy<IepExperimentsManager> = ScopedInjectionInterop.unsafeInjectScoped(this, IepExperimentsManager::class.java)

  private val internationalExperimentsManager: Lazy<InternationalExperimentsManager> = ScopedInjectionInterop.unsafeInjectScoped(this, InternationalExperimentsManager::class.java)

  /**
   * Assigned in onAttach from the delegate, because it is lateinit, reading it before attach
   * throws.
   */
  public lateinit var peopleObs: Observable<MutableList<Passenger>>

  /**
   * Starts from the selection stored in UserSelection's shared instance, or an empty HashSet when
   * none is stored. onCreate may replace it from the saved bundle. Each adapter gets this same set
   * object.
   */
  public open var selectedPassengers: MutableSet<Passenger> =
          UserSelection.getSharedInstance().selectedPassengers.getOrElse(HashSet<Passenger>())
    public get

    public set(value) {
      field = value
    }

  /**
   * Passed to the adapter and the PassengerRequirement checks, and used as the id when
   * onViewCreated clears the selection; null unless a caller sets it.
   */
  public var source: String? = null

  private lateinit var dataBinding: BookingChooseTravelerBinding

  /**
   * Travel date given to each newly selected Passenger. When empty, onItemSelected uses today's
   * LocalDate() instead. Saved and restored through the bundle.
   */
  var latestTravelDate: Option<LocalDate> = Option.none()

  /**
   * Replaced on every people emission; null until the first emission arrives.
   */
  private var adapter: PassengerListAdapter? = null

  /**
   * Host activity, cast in onAttach; most methods dereference it with !! and so need the fragment
   * attached.
   */
  private var delegate: SelectPassengerDelegate? = null

  private var rootView: View? = null

  /**
   * Unsubscribed and cleared in onDestroyView so that later emissions do not touch a destroyed
   * view.
   */
  private var peopleSubscription: Subscription? = null

  /**
   * Counts selected passengers who take their own seat, which is everyone except InfantLap. Two
   * adults, one InfantSeat and one InfantLap give 3.
   */
  public val seatedSelectedPassengersCount: Int
    get() {
      var count = 0
      for (passenger in selectedPassengers) {
        if (PassengerType.InfantLap != passenger.passengerType) {
          count++
        }
      }
      return count
    }

  public override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val seatsAvailable = delegate!!.seatsAvailable
    // The notice shows only for a known count from 0 to 6. A count of 1 uses the singular string
    // and other counts the formatted one. Counts 0 to 3 also turn red, so 5 shows plain text and 2
    // shows red. An empty count or 7 and above hide it.
    val shouldShowSeatsAvailable = !seatsAvailable.isEmpty && seatsAvailable.get() < 7
    val seatsAvailableTextView = rootView!!.findViewById<TextView>(R.id.seatsAvailable)
    seatsAvailableTextView.visibility = if (shouldShowSeatsAvailable) View.VISIBLE else View.GONE
    if (shouldShowSeatsAvailable) {
      if (seatsAvailable.get() == 1) {
        seatsAvailableTextView.setText(R.string.one_seat_available)
      } else {
        seatsAvailableTextView.text = getString(R.string.seats_available, seatsAvailable.get())
      }
      if (seatsAvailable.get() < 4) {
        seatsAvailableTextView.setTextColor(
                ContextCompat.getColor(requireContext(), com.eldevan.remote_ui.R.color.red_50))
      }
    }
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    // The as cast throws ClassCastException if the host does not implement
    // SelectPassengerDelegate.
    delegate = context as SelectPassengerDelegate
    // Must be set here, before onViewCreated subscribes to it.
    this.peopleObs = delegate!!.passengers
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only on recreation. A restored set or date overrides the initial value, and a missing entry
    // leaves that value unchanged.
    if (savedInstanceState != null) {
      val superSelectedPassengers = savedInstanceState.getParcelable<Parcelable>(SELECTED_PASSENGERS_BUNDLE_KEY)
      if (superSelectedPassengers != null) {
        selectedPassengers = Parcels.unwrap(superSelectedPassengers)
      }
      val superLatestTravelDate = savedInstanceState.getParcelable<Parcelable>(LATEST_TRAVEL_DATE_BUNDLE_KEY)
      if (superLatestTravelDate != null) {
        latestTravelDate = Parcels.unwrap(superLatestTravelDate)
      }
    }
  }

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Also stored as rootView, which later methods use to find views and check for null.
    dataBinding = DataBindingUtil.inflate(inflater, R.layout.booking_choose_traveler, container, false, null)
    rootView = dataBinding.root
    return dataBinding.root
  }

  public override fun onDestroyView() {
    peopleSubscription?.unsubscribe()
    peopleSubscription = null
    super.onDestroyView()
  }

  public override fun onItemSelected(id: String?, person: Passenger, trackType: TrackPassengerSelected) {
    // The chosen person is wrapped in a new Passenger tied to the travel date. contains uses
    // Passenger's equals, so choosing an already selected traveler changes nothing.
    val traveler = Passenger(person, latestTravelDate.getOrElse { LocalDate() })
    if (!selectedPassengers.contains(traveler)) {
      // The modal only asks. The traveler is added right away, and its passengerType is set later
      // when a dialog button is clicked.
      if (traveler.needsInfantTypeSpecification()) {
        showInfantTypeModal(traveler)
      }
      // The set change, list refresh, count update and copy to UserSelection all run under the
      // fragment's monitor as one step.
      synchronized(this) {
        selectedPassengers.add(traveler)
        adapter?.notifyDataSetChanged()
        updatePassengerCounts()
        UserSelection.getSharedInstance().selectedPassengers = Option.of<Set<Passenger>>(selectedPassengers)
      }
      // Untracked skips analytics. TrackWithPromptingForRequiredData passes true for prompting,
      // and any other value passes false.
      if (trackType != TrackPassengerSelected.Untracked) {
        // A null membership list counts as 0.
        val frequentFlyerMemberCount = person.frequentFlyerMemberships?.size ?: 0
        tracker.value.selectTraveler(
                id.orEmpty(),
                person.id,
                person.getPartialName(),
                trackType == TrackPassengerSelected.TrackWithPromptingForRequiredData,
                frequentFlyerMemberCount,
                delegate!!.requiredTripDataTrackable)
      }
    }
  }

  public override fun onItemUnselected(id: String?, person: Passenger, fromListTeaser: Boolean) {
    // Here the shared UserSelection copy is updated only when an adapter exists, which means after
    // the first people emission.
    synchronized(this) {
      selectedPassengers.remove(person)
      val adapter = this.adapter
      if (adapter != null) {
        adapter.notifyDataSetChanged()
        UserSelection.getSharedInstance().selectedPassengers = Option.of<Set<Passenger>>(selectedPassengers)
      }
      updatePassengerCounts()
    }
    // Only deselections with fromListTeaser set are tracked. The bulk clearing in onViewCreated
    // passes false.
    if (fromListTeaser) {
      val frequentFlyerMemberCount = person.frequentFlyerMemberships?.size ?: 0
      tracker.value.deselectTraveler(
              id.orEmpty(),
              person.id,
              person.getPartialName(),
              frequentFlyerMemberCount,
              delegate!!.requiredTripDataTrackable)
    }
  }

  public override fun onResume() {
    super.onResume()
    // The banner appears only on the first resume, because the flag is set right after. Later
    // resumes pass null to hide it.
    if (!frequentFlyerSettingsProvider.getHasShownAwarenessBanner()) {
      logger.d("showing the frequent flyer awareness banner")
      dataBinding.setTopBanner(SimpleBanner(
              DrawableState.Value(com.eldevan.remote_ui.R.drawable.ic_system_info_solid),
              TextState.HtmlValue(getString(R.string.frequent_flyer_banner_visibility_text)),
              null,
              ColorResource.Id(com.eldevan.remote_ui.R.color.blue_20)
      ))

      frequentFlyerSettingsProvider.setHasShownAwarenessBanner()
    } else {
      logger.d("awareness banner has already been shown")
      dataBinding.setTopBanner(null)
    }
    // Runs on every resume so the summary and the seat flag match the current set.
    updatePassengerCounts()
  }

  public override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Both values are wrapped with Parceler so onCreate can unwrap them under the same keys.
    outState.putParcelable(SELECTED_PASSENGERS_BUNDLE_KEY, Parcels.wrap(selectedPassengers))
    outState.putParcelable(LATEST_TRAVEL_DATE_BUNDLE_KEY, Parcels.wrap(latestTravelDate))
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Clear the selection if any selected passenger lacks required passport or nationality data.
    val requiredTripData = delegate!!.requiredTripData
    if (selectedPassengers.any {
              (requiredTripData.contains(RequiredData.Passport) && it.passport == null) ||
                      (requiredTripData.contains(RequiredData.Nationality) && it.nationality == null)
            }
    ) {
      // Iterates over a copy because onItemUnselected removes from selectedPassengers, and
      // removing from a HashSet while iterating it throws ConcurrentModificationException. Every
      // selected passenger is cleared, not only the incomplete ones.
      for (person in HashSet(selectedPassengers)) {
        onItemUnselected(source, person, false)
      }
    }

    val passengerList = view.findViewById<ListView>(R.id.availablePassengersList)
    val addTravelerView = AddPassengerListItem.newInstance(passengerList.context, delegate!!)

    // The list's footer, added before its adapter, so it stays under the listed travelers.
    addTravelerView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    addTravelerView.setBackgroundColor(resources.getColor(android.R.color.white))
    passengerList.addFooterView(addTravelerView)

    // selectedPassengers is read inside the lambda, so the set current at click time is submitted.
    view.findViewById<View>(R.id.submitButton).setOnClickListener { delegate!!.requestPriceQuote(selectedPassengers) }


    // Each emission replaces the list's adapter. Observed on the main thread because the adapter
    // drives views.
    peopleSubscription = peopleObs.observeOn(AndroidSchedulers.mainThread()).subscribe { t ->
      logger.d("Subscribing to the people")
      // Each new adapter receives this fragment's own selectedPassengers object and this fragment
      // as its selectionListener, together with the current date, delegate and source.
      adapter = PassengerListAdapter().apply {
        context = requireActivity()
        selectionListener = this@SelectPassengerFragment
        people = t
        selectedPassengers = this@SelectPassengerFragment.selectedPassengers
        latestTravelDate = this@SelectPassengerFragment.latestTravelDate
        delegate = this@SelectPassengerFragment.delegate
        source = this@SelectPassengerFragment.source
      }
      passengerList.adapter = adapter
    }
  }

  /**
   * Returns false and opens the delegate's passenger editor when a required nationality, passport
   * or national id is missing or invalid. It also does so when iepEnableTravelerNameValidation is
   * on and the passenger is not isValid. For example, a required passport with an empty number
   * while validatePassportFormat is off returns false.
   */
  public override fun shouldAllowSelection(person: Passenger?): Boolean {
    val requiredData = delegate!!.requiredTripData
    val requirement = PassengerRequirement(requiredData, internationalExperimentsManager.value)
    // Throws if person is null.
    val passenger = person!!
    val nationality = passenger.nationality
    // Counts as missing only when nationality is required for this nationality and source and is
    // null.
    val needsNationality = requirement.requiresNationality(nationality, source) && nationality == null
    val passport = passenger.passport
    // With validatePassportFormat on, the number must pass isValidPassportNumber. With it off,
    // it only has to be non-empty.
    val needsPassport = requirement.requiresPassport(nationality, source) && (passport == null ||
            if (internationalExperimentsManager.value.validatePassportFormat) {
              !isValidPassportNumber(passport.number)
            } else {
              passport.number.isEmpty()
            })
    val nationalId = passenger.nationalId
    // Needs edits when the national id is required and is either absent or rejected by
    // isValidPassportNumber.
    val needsNationalID = requirement.requiresNationalId(nationality, source) && (nationalId == null || !isValidPassportNumber(nationalId.number))
    val fixStuckPassengersIssue = iepExperimentsManager.value.iepEnableTravelerNameValidation
    // && binds tighter than ||, so the isValid check applies only when the name-validation flag is
    // on.
    val needsEdits = needsNationality || needsPassport || needsNationalID || fixStuckPassengersIssue && !passenger.isValid
    if (needsEdits) {
      delegate!!.requestEditPassenger(passenger, true, true)
    }
    return !needsEdits
  }

  /**
   * If a passenger requires a specification on seat type, show a modal alert asking user if it's an seat or "on the lap"
   *
   * @param person the passenger to change the seat type e.g an infant
   */
  public fun showInfantTypeModal(person: Passenger) {
    // Returns without a dialog when the fragment has no activity, because the builder needs it.
    if (activity == null) return
    val clickListener = DialogInterface.OnClickListener { dialog, which ->
      val lapSelected = which == DialogInterface.BUTTON_NEGATIVE
      val shell = AirMixpanelEvent.SELECT_INFANT_SEAT.contextualize() as ContextualEventShell
      shell.put("lap", lapSelected)
      // The cast requires the activity to implement MixpanelProvider.
      MixpanelUtils.basicTrack(shell, (getActivity() as MixpanelProvider))
      val type = if (which == DialogInterface.BUTTON_POSITIVE) PassengerType.InfantSeat else PassengerType.InfantLap
      // Changes the Passenger object already in selectedPassengers. The list and the counts are
      // then refreshed, because seat counts depend on the type.
      person.passengerType = type
      adapter!!.notifyDataSetChanged()
      updatePassengerCounts()
    }
    val confirmDialog = MaterialAlertDialogBuilder(activity!!, com.eldevan.remote_ui.R.style.MountainViewMaterialDialogRoundedWhiteBg)
    confirmDialog.setIcon(R.drawable.modal_alert_baby_on_board)
    confirmDialog.setTitle(R.string.baby_on_board)
    confirmDialog.setMessage(R.string.choose_infant_type_modal)
    confirmDialog.setNegativeButton(R.string.lap, clickListener).setPositiveButton(R.string.seat, clickListener).show()
  }

  public fun showSnackbarError(errorRes: Int) {
    val errorString = this.getString(errorRes)
    val view = this.rootView
    // A snackbar is built only while the fragment is added, not being removed and has a root view.
    // Otherwise the Option is empty and foreach does nothing.
    val snackbar: Option<Snackbar> = if (errorString != null && view != null && isAdded && !isRemoving && (view.context != null)) {
      Option.of(Snackbar.make(view, errorString, Snackbar.LENGTH_LONG))
    } else {
      Option.none()
    }
    snackbar.foreach { snackbar ->
      val snackbarLayout = snackbar.view
      // A red background with white text marks the message as an error.
      snackbarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), com.eldevan.remote_ui.R.color.red_50))
      val textView = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
      textView.setTextColor(ContextCompat.getColor(requireContext(), com.eldevan.ground.api.R.color.white))
      snackbar.show()
    }
  }

  /**
   * All view updates are skipped while rootView is null, but the seat check at the end still runs
   * and needs the delegate.
   */
  public fun updatePassengerCounts() {
    val rootView = this.rootView
    val selectedPassengers = this.selectedPassengers
    val snackbarView: View? = rootView
    if (snackbarView != null) {
      // The summary and the submit button appear only when at least one passenger is selected.
      snackbarView.findViewById<View>(R.id.selectedPassengerSummary).visibility =
              if (selectedPassengers.size > 0) View.VISIBLE else View.GONE

      snackbarView.findViewById<View>(R.id.submitButton).visibility =
              if (selectedPassengers.size > 0) View.VISIBLE else View.GONE
    }

    rootView?.findViewById<TextView>(R.id.selectedPassengerSummary)
            ?.let {
              // One type is listed per selected passenger, so displayTotals gets the whole mix to
              // summarize.
              val syntheticList: MutableList<PassengerType> = ArrayList<PassengerType>()
              for (passenger in selectedPassengers) {
                syntheticList.add(passenger.passengerType)
              }
              it.setText(PassengerType.displayTotals(requireContext(), syntheticList))
            }

    val seatsAvailable = this.delegate!!.seatsAvailable
    val shouldHandleAvailableSeats = !seatsAvailable.isEmpty
    if (shouldHandleAvailableSeats) {
      // The comparison is strict. With 3 seats and 3 seated passengers it emits false, so no
      // further seated passenger fits. InfantLap passengers are not counted.
      val seatIsAvailable = seatsAvailable.get() > this.seatedSelectedPassengersCount
      this.delegate!!.seatIsAvailable.onNext(seatIsAvailable)
    }
  }

  public companion object {

    private val logger: Logger = getLogger("SelectPassengerFragment")

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; save and restore must use the same
     * key.
     */
    private val SELECTED_PASSENGERS_BUNDLE_KEY: String = "com.eldevan.mountainview.booking.passengers.SelectPassengerFragment.SelectedPassengers"

    private val LATEST_TRAVEL_DATE_BUNDLE_KEY: String = "LatestTravelDate"
  }
}
