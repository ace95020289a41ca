/*
 * Hosts the air location search screen in one fragment container, choosing between a newer search
 * fragment and a legacy one, and forwards every remote UI navigation call to one delegate. Callers
 * build launch intents with intent and return intents with returnIntent. onCreate reads the launch
 * extras, adds the chosen fragment once and keeps it in the fragment field. Because returnIntent
 * sets CLEAR_TOP and SINGLE_TOP, later route or date results arrive through onNewIntent.
 * onNewIntent pushes them into the kept fragment through AirLocationSearchInterface.
 */
package com.eldevan.air.search.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityAirLocationSearchBinding
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.air.search.search.v1.AirLocationSearchLegacyFragment
import com.eldevan.air.search.search.v2.AirLocationSearchFragment
import com.eldevan.api.data.Region
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.flight.search.AirLocationShareItineraryCoordinator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.joda.time.LocalDate
import org.koin.android.ext.android.getKoin

class AirLocationSearchActivity : HopperCoreActivity(), RemoteUINavigation {

    companion object {
        /**
         * Extra and argument keys. The same string names the activity extra and the fragment
         * argument, so changing one changes both.
         */
        private const val IS_EXCHANGE_KEY = "IS_EXCHANGE"
        private const val IS_CHANGE_KEY = "IS_CHANGE"
        private const val CONTEXT_ID_KEY = "contextIdKey"
        private const val DEPARTURE_DATE_KEY = "DEPARTURE_DATE"
        private const val RETURN_DATE_KEY = "RETURN_DATE"
        private const val SELECTED_DEAL_ID_KEY = "SELECTED_DEAL_ID"

        private const val TRIP_TYPE = "TRIP_TYPE"
        private const val ROUTE = "ROUTE"

        /**
         * These three keys are read only in onCreate. Neither builder in this companion writes
         * them.
         */
        private const val SHARE_ITINERARY_CONTEXT = "SHARE_ITINERARY_CONTEXT"
        private const val FLIGHT_ORIGIN = "FLIGHT_ORIGIN"
        private const val FLIGHT_DESTINATION = "FLIGHT_DESTINATION"
        private const val PARAMS_KEY = "PARAMS"

        /**
         * The contextId written here is later passed into the fragment arguments. tripType is read
         * back in onCreate with getSerializableExtra and a safe cast, so a null type stays null.
         */
        fun intent(
            context: Context,
            contextId: String,
            isExchange: Boolean = false,
            isChange: Boolean = false,
            tripType: TripType? = null
        ): Intent =
            Intent(context, AirLocationSearchActivity::class.java).apply {
                putExtra(IS_EXCHANGE_KEY, isExchange)
                putExtra(CONTEXT_ID_KEY, contextId)
                putExtra(IS_CHANGE_KEY, isChange)
                putExtra(TRIP_TYPE, tripType)
            }

        /**
         * Encodes the dates as epoch milliseconds so onNewIntent can rebuild them. For example,
         * RoundTrip(D, R) stores the millis of both, while OneWay(D) stores D and a null return.
         */
        fun returnIntent(
            context: Context,
            contextId: String,
            travelDates: TravelDates,
            isExchange: Boolean?,
            selectedDealId: String?,
        ): Intent =
            Intent(context, AirLocationSearchActivity::class.java).apply {
                val departure: Long
                val `return`: Long?

                if (travelDates is TravelDates.OneWay) {
                    departure = travelDates.departure.toDate().time
                    `return` = null
                } else if (travelDates is TravelDates.RoundTrip) {
                    departure = travelDates.departure.toDate().time
                    `return` = travelDates.`return`.toDate().time
                } else {
                    // Any TravelDates subtype other than OneWay and RoundTrip stops the intent
                    // build with this exception.
                    throw NoWhenBranchMatchedException()
                }
                putExtra(DEPARTURE_DATE_KEY, departure)
                // A null return value is stored as absent. onNewIntent then reads it through
                // getLongExtra as 0, which makes the dates one-way.
                putExtra(RETURN_DATE_KEY, `return`)
                putExtra(SELECTED_DEAL_ID_KEY, selectedDealId)
                putExtra(CONTEXT_ID_KEY, contextId)
                // When isExchange is null, the exchange extra is not written at all.
                if (isExchange != null) {
                    putExtra(IS_EXCHANGE_KEY, isExchange)
                }

                // Together with SINGLE_TOP, an existing instance of this activity in the task is
                // brought forward and gets onNewIntent instead of a new instance being created.
                // Activities above it are finished.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
    }

    // region delegation

    private val delegate = EntryPointRemoteUINavigationDelegate()

    /**
     * Called from this class's init block, so the delegate is wired to this activity before
     * onCreate runs.
     */
    override fun initialize(activity: HopperCoreActivity, logger: Logger) {
        delegate.initialize(activity, logger)
    }

    override fun push(contextId: String, fragment: Fragment, identifier: String) =
        delegate.push(contextId, fragment, identifier)

    override fun popAllFlowScreens(contextId: String) = delegate.popAllFlowScreens(contextId)

    override fun terminateFlow(contextId: String) = delegate.terminateFlow(contextId)

    override fun dismiss(contextId: String) = delegate.dismiss(contextId)

    override fun terminateAllFlows(): List<String> = delegate.terminateAllFlows()

    override fun present(contextId: String, fragment: Fragment, identifier: String) =
        delegate.present(contextId, fragment, identifier)

    override fun popAllFlowScreens() = delegate.popAllFlowScreens()

    override fun pop(contextId: String) = delegate.pop(contextId)

    override fun cleanUpAfterAllFlowClosed() = delegate.cleanUpAfterAllFlowClosed()

    // endregion

    // region Hopper Logger

    override val logger by getLogger()

    // endregion

    init {
        // Hook the remote UI navigation delegate up to this activity
        initialize(this, logger)
    }

    /**
     * Set when onCreate adds a fragment or finds the restored one. onNewIntent casts it to AirLocationSearchInterface,
     * so both fragment types must implement it.
     */
    private var fragment: Fragment? = null

    /**
     * Resolved lazily. The only use is for a share itinerary context in onCreate.
     */
    private val coordinator by unsafeInjectScoped<AirLocationShareItineraryCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityAirLocationSearchBinding>(this, R.layout.activity_air_location_search)

        // A context id counts only if Koin still holds a scope for it. Otherwise the activity
        // finishes without adding any fragment, and fragment stays null.
        val contextId = getContextId()?.takeIf { getKoin().getScopeOrNull(it) != null }
        if (contextId != null) {
            // On recreation the fragment manager restores the fragment itself, so nothing is added
            // again and the field is read back from the fragment manager.
            if (savedInstanceState == null) {
                val tripType = intent.getSerializableExtra(TRIP_TYPE) as? TripType
                val isExchange = intent.getBooleanExtra(IS_EXCHANGE_KEY, false)
                val isChange = intent.getBooleanExtra(IS_CHANGE_KEY, false)
                val shareItineraryContext =
                    intent.getParcelableExtra<Parcelable>(SHARE_ITINERARY_CONTEXT) as? ShareItineraryContext

                val originString: String?
                val destinationString: String?
                if (shareItineraryContext == null) {
                    // Origin and destination come from Region.Id codes only when there is no share
                    // itinerary context. Otherwise the shared context supplies them as strings.
                    originString = (intent.getParcelableExtra<Parcelable>(FLIGHT_ORIGIN) as? Region.Id)?.code
                    destinationString = (intent.getParcelableExtra<Parcelable>(FLIGHT_DESTINATION) as? Region.Id)?.code
                } else {
                    originString = shareItineraryContext.origin
                    destinationString = shareItineraryContext.destination
                }
                // A change flow gets the legacy fragment with only the context id and exchange
                // flag. Trip type, origin, destination and shared dates are passed only to the
                // newer fragment through Params.
                fragment = when (isChange) {
                    false -> {
                        val dates = shareItineraryContext?.departureDate
                        val returnDate = shareItineraryContext?.returnDate
                        AirLocationSearchFragment().apply {
                            arguments = Bundle().apply {
                                putString(CONTEXT_ID_KEY, contextId)
                                putBoolean(IS_EXCHANGE_KEY, isExchange)
                                putSerializable(TRIP_TYPE, tripType)
                                putParcelable(
                                    PARAMS_KEY,
                                    AirLocationSearchFragment.Params(
                                        originString,
                                        destinationString,
                                        dates,
                                        returnDate
                                    )
                                )
                            }
                        }
                    }

                    true -> {
                        AirLocationSearchLegacyFragment().apply {
                            arguments = Bundle().apply {
                                putString(CONTEXT_ID_KEY, contextId)
                                putBoolean(IS_EXCHANGE_KEY, isExchange)
                            }
                        }
                    }
                }

                // The when expression above has just assigned fragment, so the non-null assertion
                // holds here.
                supportFragmentManager.commit { add(R.id.fragment_container, fragment!!) }

                // The share loader is requested only when the launch intent carried a
                // ShareItineraryContext. It is skipped on recreation, because this whole branch
                // runs only when savedInstanceState is null.
                shareItineraryContext?.let { coordinator.showItineraryShareLoader(it) }
            } else {
                // Reads the fragment the fragment manager restored into the container. onNewIntent
                // depends on this field.
                fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            }
        } else {
            finish()
        }
    }

    /**
     * Handles one kind of result per intent. A ROUTE extra wins and returns early, so any date
     * extras on the same intent are ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra(ROUTE)) {
            val route = intent.getParcelableExtra<SearchRoute>(ROUTE)
            if (route != null) {
                // A negative index skips the route update. The travel date below is still applied
                // with that same index.
                if (route.index >= 0) {
                    fragment?.let {
                        (it as AirLocationSearchInterface).updateRoute(
                            route.index,
                            route.toRoute(),
                            route.originString,
                            route.destinationString
                        )
                    }
                }

                route.travelDate?.let {
                    // The route's travel date is taken as epoch milliseconds. Joda converts it in
                    // the default time zone.
                    val travelDate = LocalDate(it.toLong())
                    fragment?.let { (it as AirLocationSearchInterface).updateMultiCityDate(travelDate, route.index) }
                }
            }

            return
        }

        if (intent.hasExtra(DEPARTURE_DATE_KEY)) {
            // A missing departure would read as 0, but this branch runs only when the departure
            // extra exists.
            val departureDateLong = intent.getLongExtra(DEPARTURE_DATE_KEY, 0)
            val returnDateLong = intent.getLongExtra(RETURN_DATE_KEY, 0)
            intent.getStringExtra(SELECTED_DEAL_ID_KEY)

            val departureDate = LocalDate(departureDateLong)
            // Zero or a negative value means no return date. For example, return 0 with departure
            // D gives OneWay(D), while any positive R gives RoundTrip(D, R).
            val returnDate = if (returnDateLong > 0) LocalDate(returnDateLong) else null

            val travelDates = returnDate?.let { TravelDates.RoundTrip(departureDate, it) }
                ?: TravelDates.OneWay(departureDate)

            // If onCreate finished early and fragment is null, the dates are dropped.
            fragment?.let { (it as AirLocationSearchInterface).updateDate(travelDates) }
        }
    }
}
