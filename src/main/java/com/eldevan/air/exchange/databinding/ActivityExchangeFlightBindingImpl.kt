/*
 * Binds an exchange-flight screen's views to three variables (a State.Loaded, a TimeFormatter and
 * a SwipeButton.State) and to an included swipe-button binding. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then refreshes only the view groups that depend on the changed variables. Bit 3, set by
 * invalidateAll, marks every group dirty and also attaches the dates click callback. Clicks on the
 * dates container go through mCallback1 to _internalCallbackOnClick, which reads whatever state is
 * current at click time.
 */
package com.eldevan.air.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.exchange.CallToActionExchange
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.State
import com.eldevan.air.exchange.generated.callback.OnClickListener
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.androidktx.resolveColor
import com.eldevan.databinding.Bindings
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.R.layout
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding
import com.eldevan.mountainview.views.swipebutton.SwipeButton

/**
 * Each os slot is cast to a view type in the order the parent constructor expects. The slot
 * indexes come from mapBindings, so this list, sIncludes and sViewsWithIds must agree on every
 * index.
 */
public class ActivityExchangeFlightBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ActivityExchangeFlightBinding(component, view, os[11] as TextView?, os[13] as MaterialButton?, os[10] as AppCompatTextView?, os[9] as ConstraintLayout?, os[7] as AppCompatTextView?, os[6] as ConstraintLayout?, os[12] as TextView?, os[5] as TextView?, os[3] as TextView?, os[8] as TextView?, os[1] as LinearLayout?, os[22] as FrameLayout?, os[4] as TextView?, os[2] as MaterialToolbar?), OnClickListener.Listener {
    // Bit 0: timeFormatter, bit 1: swipeState, bit 2: state, bit 3: full rebind
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Binding of the included swipe-button layout, held in slot 14. Its dirty state is tracked
     * separately and flushed at the end of every executeBindings.
     */
    @JvmField
    val mboundView1: ViewSwipeButtonBinding
    /**
     * Single listener shared by the dates container; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @JvmField
    val mCallback1: OnClickListener

    /**
     * mapBindings walks the view tree into 23 slots, which covers indexes 0 through 22 used by the
     * other constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds))

    init {
        // Clears the layout tags that mapBindings used to find each bound view, root included,
        // before the root is tagged with this binding.
        airportsDetails.tag = null
        exchangeFlightBtn.tag = null
        flightChangeAirports.tag = null
        flightChangeAirportsContainer.tag = null
        flightChangeDates.tag = null
        flightChangeDatesContainer.tag = null
        flightChangeInfo.tag = null
        flightChangeSubtitle.tag = null
        flightChangeTitle.tag = null
        flightDates.tag = null
        linearLayout.tag = null
        (os[0] as CoordinatorLayout).tag = null
        mboundView1 = os[14] as ViewSwipeButtonBinding
        // Registers the included binding as a child of this one so it is tied to this binding.
        setContainedBinding(mboundView1)
        singleSliceChange.tag = null
        toolbar.tag = null
        setRootTag(view)
        // Created before invalidateAll, because the first pass runs with the full-rebind bit and
        // attaches this listener.
        mCallback1 = OnClickListener(this, 1)
        // Runs last, so the first executeBindings sees every field above already assigned.
        invalidateAll()
    }

    /**
     * The field is written before bit 0 is set, so a pass that sees the bit also sees the new
     * formatter. With only 0x1 dirty, executeBindings refreshes the info, subtitle and dates text
     * but skips the 0xc group.
     */
    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        this.mTimeFormatter = timeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // The id sent here is the same one setVariable routes to this setter.
        notifyPropertyChanged(117)
        super.requestRebind()
    }

    /**
     * Bit 2 falls inside both the 0xd and 0xc masks, so a new state refreshes every state-driven
     * view.
     */
    override fun setState(state: State.Loaded?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Bit 1 only matches the 0xa mask, so a swipe change is only forwarded to the included
     * binding.
     */
    override fun setSwipeState(swipeState: SwipeButton.State?) {
        this.mSwipeState = swipeState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(110)
        super.requestRebind()
    }

    /**
     * Maps variable ids to typed setters. An unknown id returns false; a value of the wrong type
     * fails at the cast instead of being ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (117 == variableId) {
            setTimeFormatter(variable as TimeFormatter?)
            return true
        }
        if (110 == variableId) {
            setSwipeState(variable as SwipeButton.State?)
            return true
        }
        if (106 == variableId) {
            setState(variable as State.Loaded?)
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included swipe button uses the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts as well, since executeBindings flushes it as
        // part of this binding.
        if (mboundView1.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The fields are read after the snapshot, so a value set just after the lock is released
        // may be bound now and again on the next pass.
        val timeFormatter = mTimeFormatter
        val swipeState = mSwipeState
        val state = mState
        // 0xd covers the formatter, state and full-rebind bits. For example, flags 0x1 give 0x1
        // and 0xd = 0x1, which is not zero, so the result is true.
        val stateDirty = (dirtyFlags and 0xdL) != 0L
        // A var defaulting to null, because it is assigned only in the 0xc branch but read in the
        // 0xc view block below.
        var route: Route? = null
        val exchangeOption: TripExchangeManager.ExchangeOption?
        val travelDates: TravelDates?
        val airline: Airline?
        val changeAirports: (() -> Unit)?
        val execute: (() -> Unit)?
        val isSearchNewFlights: Boolean
        // The null/false defaults in the else branches never reach a view. Every view that reads
        // these values is updated only under the same mask bits that assign them, and 0xc is a
        // subset of 0xd.
        val singleRoute: Route?
        if (stateDirty) {
            val tripSummary: TripSummary?
            if (state != null) {
                exchangeOption = state.exchangeOption
                travelDates = state.travelDates
                tripSummary = state.tripSummary
            } else {
                exchangeOption = null
                travelDates = null
                tripSummary = null
            }
            // Airline comes only from the outbound slice. A null summary or outbound leaves it
            // null, which later skips the subtitle.
            val outbound: Slice? = tripSummary?.outbound
            airline = outbound?.airline
            // A formatter-only change skips these reads, since none of the views they feed use the
            // formatter.
            if ((dirtyFlags and 0xcL) != 0L) {
                val searchFlights: CallToActionExchange?
                if (state != null) {
                    changeAirports = state.changeAirports
                    singleRoute = state.singleRoute
                    route = state.route
                    searchFlights = state.searchFlights
                } else {
                    changeAirports = null
                    singleRoute = null
                    searchFlights = null
                    route = null
                }
                execute = searchFlights?.execute
                // True only for the SearchNewFlights subtype; any other call to action, or none,
                // passes false.
                isSearchNewFlights = searchFlights is CallToActionExchange.SearchNewFlights
            } else {
                execute = null
                changeAirports = null
                singleRoute = null
                isSearchNewFlights = false
            }
        } else {
            execute = null
            changeAirports = null
            singleRoute = null
            exchangeOption = null
            travelDates = null
            airline = null
            isSearchNewFlights = false
        }
        // Views that depend only on state, refreshed on a state change or a full rebind.
        if ((dirtyFlags and 0xcL) != 0L) {
            val airportsDetails = this.airportsDetails
            // A null route hides the details. Otherwise the text reuses the dates format string,
            // with origin name, the "to" string and destination name as its three arguments.
            if (route == null) {
                airportsDetails.visibility = View.GONE
            } else {
                airportsDetails.visibility = View.VISIBLE
                airportsDetails.text = airportsDetails.context.getString(
                    R.string.change_flight_arrival_departure_dates,
                    route.origin.name,
                    airportsDetails.context.getString(R.string.change_flight_date_to),
                    route.destination.name
                )
            }
            Bindings.onClick(exchangeFlightBtn, execute)
            Bindings.visibility(exchangeFlightBtn, isSearchNewFlights)
            val flightChangeAirports = this.flightChangeAirports
            // A null exchangeOption leaves the current text of the title, both labels and the
            // toolbar untouched rather than clearing it.
            if (exchangeOption != null) {
                flightChangeAirports.text = if (exchangeOption is TripExchangeManager.ExchangeOption.FTC) {
                    flightChangeAirports.context.getString(R.string.destination)
                } else {
                    flightChangeAirports.context.getString(R.string.change_aiports)
                }
            }
            val flightChangeAirportsContainer: View = this.flightChangeAirportsContainer
            if (changeAirports == null) {
                flightChangeAirportsContainer.visibility = View.GONE
            } else {
                flightChangeAirportsContainer.visibility = View.VISIBLE
                // The listener captures this pass's changeAirports lambda and is replaced only on
                // the next state rebind. The dates container differs: it reads mState when
                // clicked.
                flightChangeAirportsContainer.setOnClickListener { changeAirports.invoke() }
            }
            val flightChangeDates = this.flightChangeDates
            if (exchangeOption != null) {
                flightChangeDates.text = if (exchangeOption is TripExchangeManager.ExchangeOption.FTC) {
                    flightChangeDates.context.getString(R.string.dates_and_time)
                } else {
                    flightChangeDates.context.getString(R.string.change_flight_dates)
                }
            }
            val flightChangeTitle = this.flightChangeTitle
            if (exchangeOption != null) {
                // Only the three known subtypes get a title; any other option sets an empty title.
                flightChangeTitle.text = when (exchangeOption) {
                    is TripExchangeManager.ExchangeOption.Chfar -> flightChangeTitle.context.getString(R.string.change_flight_chfar_title)
                    is TripExchangeManager.ExchangeOption.SelfServe -> flightChangeTitle.context.getString(R.string.change_flight_selfserve_title)
                    is TripExchangeManager.ExchangeOption.FTC -> flightChangeTitle.context.getString(R.string.change_flight_ftc_title)
                    else -> ""
                }
            }
            val singleSliceChange = this.singleSliceChange
            if (singleRoute == null) {
                singleSliceChange.visibility = View.GONE
            } else {
                // Masking with 0xffffff keeps the low 24 bits and drops alpha, so 0xFF112233
                // becomes 0x112233 before being formatted into the HTML string.
                val resolveColor = singleSliceChange.context.resolveColor(R.attr.colorSecondary)
                Bindings.htmlText(
                    singleSliceChange,
                    singleSliceChange.context.getString(
                        R.string.change_flight_single_slice,
                        resolveColor and 0xffffff,
                        singleRoute.origin.name,
                        singleRoute.destination.name
                    )
                )
                // Made visible only after its HTML text has been set.
                singleSliceChange.visibility = View.VISIBLE
            }
            val toolbar = this.toolbar
            if (exchangeOption != null) {
                toolbar.title = if (exchangeOption is TripExchangeManager.ExchangeOption.FTC) {
                    toolbar.context.getString(R.string.future_travel_credit)
                } else {
                    toolbar.context.getString(R.string.change_my_flight)
                }
            }
        }
        // Attached only on a full rebind, because mCallback1 never changes and reads the state
        // itself on click.
        if ((dirtyFlags and 0x8L) != 0L) {
            flightChangeDatesContainer.setOnClickListener(mCallback1)
        }
        // Views that need the formatter as well as state, so bit 0 alone also refreshes them.
        if (stateDirty) {
            val flightChangeInfo = this.flightChangeInfo
            if (exchangeOption != null) {
                val infoText: String
                if (exchangeOption is TripExchangeManager.ExchangeOption.FTC) {
                    val travelCredit: TravelCredit = exchangeOption.travelCredit
                    // The dated text needs both deadlines; if either is null, the text without
                    // dates is used.
                    if (travelCredit.rebookDeadline != null && travelCredit.travelDeadline != null) {
                        infoText = flightChangeInfo.context.getString(
                            R.string.change_flight_ftc_details,
                            timeFormatter.dateLongWithYearLabel(travelCredit.rebookDeadline!!.toLocalDate()),
                            timeFormatter.dateLongWithYearLabel(travelCredit.travelDeadline!!.toLocalDate())
                        )
                    } else {
                        infoText = flightChangeInfo.context.getString(R.string.change_flight_ftc_details_without_dates)
                    }
                } else {
                    infoText = flightChangeInfo.context.getString(R.string.change_info_detals)
                }
                flightChangeInfo.text = infoText
            }
            val flightChangeSubtitle = this.flightChangeSubtitle
            // The subtitle keeps its old text when either the option or the outbound airline is
            // missing.
            if (exchangeOption != null && airline != null) {
                val resolveColor = flightChangeSubtitle.context.resolveColor(R.attr.colorSecondary)
                val subtitle: String = when (exchangeOption) {
                    is TripExchangeManager.ExchangeOption.FTC -> {
                        val travelCredit: TravelCredit = exchangeOption.travelCredit
                        if (travelCredit.penalty != null) {
                            flightChangeSubtitle.context.getString(
                                R.string.change_flight_ftc_subtitle_penalty,
                                travelCredit.credit,
                                airline.name,
                                travelCredit.penalty
                            )
                        } else {
                            flightChangeSubtitle.context.getString(
                                R.string.change_flight_ftc_subtitle_no_penalty,
                                travelCredit.credit,
                                airline.name
                            )
                        }
                    }
                    is TripExchangeManager.ExchangeOption.Chfar -> {
                        // A Chfar option formats its until value twice: as a long date label, and
                        // as a short time.
                        val until = exchangeOption.until
                        flightChangeSubtitle.context.getString(
                            R.string.change_flight_chfar_subtitle,
                            resolveColor and 0xffffff,
                            timeFormatter.dateLongLabel(until.toLocalDate()),
                            timeFormatter.getShortTime(until)
                        )
                    }
                    is TripExchangeManager.ExchangeOption.SelfServe -> {
                        val penalty = exchangeOption.penalty
                        if (penalty != null) {
                            // An amount of exactly 0 picks the free text, and any other amount
                            // shows the formatted penalty in the secondary colour. A null penalty
                            // picks the no-rules text.
                            if (penalty.amount == 0) {
                                flightChangeSubtitle.context.getString(R.string.change_flight_selfserve_subtitle_free, airline.name)
                            } else {
                                flightChangeSubtitle.context.getString(
                                    R.string.change_flight_selfserve_subtitle,
                                    airline.name,
                                    resolveColor and 0xffffff,
                                    penalty.formattedAmount
                                )
                            }
                        } else {
                            flightChangeSubtitle.context.getString(R.string.change_flight_selfserve_subtitle_no_rules, airline.name)
                        }
                    }
                    else -> ""
                }
                // Passed through Bindings.htmlText because several of these strings take the
                // masked colour argument.
                Bindings.htmlText(flightChangeSubtitle, subtitle)
            }
            val flightDates = this.flightDates
            // A null travelDates hides the dates line entirely.
            if (travelDates == null) {
                flightDates.visibility = View.GONE
            } else {
                flightDates.visibility = View.VISIBLE
                val departure = timeFormatter.dateLongLabel(travelDates.departure)
                // For a one-way trip the second and third arguments are empty strings, so only the
                // departure label shows in the shared format.
                val isRoundTrip = travelDates is TravelDates.RoundTrip
                flightDates.text = flightDates.context.getString(
                    R.string.change_flight_arrival_departure_dates,
                    departure,
                    if (isRoundTrip) flightDates.context.getString(R.string.change_flight_date_to) else "",
                    if (isRoundTrip) timeFormatter.dateLongLabel((travelDates as TravelDates.RoundTrip).`return`) else ""
                )
            }
        }
        // 0xa covers the swipe and full-rebind bits; a state change alone leaves the swipe
        // button's state alone.
        if ((dirtyFlags and 0xaL) != 0L) {
            mboundView1.setState(swipeState)
        }
        // Flushes the included binding on every pass, whether or not this pass changed it.
        ViewDataBinding.executeBindingsOn(mboundView1)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit, which
            // every mask above includes.
            mDirtyFlags = 0x8L
        }
        // The included binding is invalidated too, so it rebinds fully when flushed.
        mboundView1.invalidateAll()
        requestRebind()
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sourceId is ignored since mCallback1 is the only callback. State and changeDates are read at
     * click time, so if either is null at that moment the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val state = mState
        if (state != null) {
            val changeDates = state.changeDates
            if (changeDates != null) {
                changeDates.invoke()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(23)
            // Slot 1, the LinearLayout, includes the view_swipe_button layout, whose binding goes
            // into slot 14.
            sIncludes.setIncludes(1, arrayOf("view_swipe_button"), intArrayOf(14), intArrayOf(layout.view_swipe_button))
            // Views that have ids but no expressions get slots 15 to 22; slot 22 is also passed to
            // the parent as a FrameLayout.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.appbar, 15)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.flight_change_contents, 16)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.flight_change_title_container, 17)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.dates_icon, 18)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.plane_icon, 19)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.flight_change_info_container, 20)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.imp_info, 21)
            sViewsWithIds.put(com.eldevan.air.exchange.R.id.runningBunnyPreview, 22)
        }
    }
}
