/*
 * Lets the user pick a hotel date range on a calendar and hands the confirmed range back through
 * the date picker coordinator. Selections live in one LiveData seeded from the coordinator's
 * current lodging range. The calendar view writes into it, and observers refresh the header and
 * forward each change to the view model. The button sends a submit action. The view model's state
 * controls the button's visibility, and its effects either pass the dates to the coordinator or
 * show and track a stay-too-long error.
 */
package com.eldevan.mountainview.lodging.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.calendar.DateSelectorStateUpdater
import com.eldevan.mountainview.calendar.DateSelectorStateView
import com.eldevan.mountainview.calendar.DateSelectorView
import com.eldevan.mountainview.calendar.UncoloredCalendarDayAdapter
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.listeners.SingleClickOnClickListener.onClick
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.getDayRange
import com.eldevan.mountainview.lodging.calendar.model.yearMonth
import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelsCalendarView.Action
import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelsCalendarView.Effect
import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelsCalendarView.Effect.SelectDates
import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelsCalendarView.Effect.SelectedDatesTooLongError
import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelsCalendarView.State
import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelsCalendarViewModel
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.modaldialog.ModalButton
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import org.joda.time.LocalDate

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class HotelsCalendarActivity : HopperCoreActivity(), NamedScreen {

    override val screenName: String = Screen.HotelsCalendar.title

    private val viewModel by injectScoped<HotelsCalendarViewModel>()
    private val coordinator by injectScoped<DatePickerCoordinator>()
    private val tracker by injectScoped<HotelsCalendarTracker>()
    private val modalAlertTracker by injectScoped<ModalAlertTracker>()

    private val showPreFilters by lazy { intent.extras?.getBoolean(SHOW_PRE_FILTERS, false) ?: false }

    /**
     * Lazy, so the coordinator is resolved before it is read. The subject starts with whatever
     * range the coordinator already holds.
     */
    private val selectedDaysSubject by lazy { MutableLiveData(coordinator.lodgingDayRange.getDayRange()) }

    private val dateSelectorStateView by lazy { findViewById<DateSelectorStateView>(R.id.dateSelectorStateView) }
    private val dateSelectorView by lazy { findViewById<DateSelectorView>(R.id.dateSelectorView) }
    private val selectTheseDatesButton by lazy { findViewById<MaterialButton>(R.id.selectTheseDatesButton) }
    private val toolbar by lazy { findViewById<MaterialToolbar>(R.id.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check runs before setContentView and before any injected value or view is touched.
        // With an invalid scope, the activity closes without building anything.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContentView(R.layout.activity_hotels_calendar)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)

        // The updater redraws the state header on every change to selectedDaysSubject, using the
        // accent and text colors resolved here.
        val dateSelectorStateUpdater = DateSelectorStateUpdater(false, dateSelectorStateView,
            ContextCompat.getColor(this, R.color.accent_color), ContextCompat.getColor(this, R.color.text_color))
        selectedDaysSubject.observe(this) { dateSelectorStateUpdater(it) }
        // Today's date is passed both as firstAllowedDay and to the day adapter's DayFactory, so
        // the calendar and its cells agree on the earliest selectable day.
        val minDate = LocalDate.now()
        dateSelectorView.setup(
            selectedDays = selectedDaysSubject,
            selectionMode = SelectionMode.RETURN_FORBID_SAME_DAY,
            firstAllowedDay = minDate,
            initialMonth = coordinator.lodgingDayRange?.startDay?.yearMonth,
            updateSelectedDayRange = selectedDaysSubject::postValue,
            onCreateDaysAdapter = { month ->
                UncoloredCalendarDayAdapter(this, month, DayFactory.from(minDate), SelectionMode.RETURN_FORBID_SAME_DAY,
                    selectedDaysSubject, this, false)
            }
        )

        // LiveData also delivers the current value when this observer becomes active. The seeded
        // range therefore reaches the view model as a ChangeSelection before any tap.
        selectedDaysSubject.observe(this@HotelsCalendarActivity) {
            viewModel.postIntent(Action.ChangeSelection(it))
        }

        // onClick turns the button's clicks into a stream, and toLiveData makes it
        // lifecycle-aware. Each emitted click becomes one Submit action.
        onClick(selectTheseDatesButton).toLiveData().observe(this, Observer {
            viewModel.postIntent(Action.Submit)
        })

        viewModel.state.observe(this, Observer {
            render(it)
        })

        // The view model reports outcomes as effects, which consume turns into navigation or an
        // error dialog.
        viewModel.effect.observe(this, Observer {
            consume(it)
        })

        tracker.tracklaunch()
    }

    override fun setupToolbar(navButton: HopperCoreActivity.ToolbarNavButton) {
        super.setupToolbar(navButton)
        // The toolbar's back button goes through onBackPressed.
        toolbar.setNavigationOnClickListener {
            // The toolbar's navigation click is routed to onBackPressed, so it follows the
            // activity's normal back handling.
            onBackPressed()
        }
    }

    /**
     * The only thing state drives here is whether the confirm button is shown.
     */
    private fun render(state: State) {
        selectTheseDatesButton.isVisible = state.isCtaVisible
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is SelectDates -> {
                tracker.trackDateSelected(effect.selectedDates)
                coordinator.hotelsDatesSelected(effect.selectedDates, SearchTargetScreen.HotelsList, true)
            }
            is SelectedDatesTooLongError -> {
                // The error shows a dialog with only the default dismissal, and the same alert is
                // recorded as a Trouble event with an Ok button for this screen.
                ErrorDialog.Builder(this)
                    .setIcon(R.drawable.bunny_sad)
                    .setTitle(R.string.calendar_long_date_period_error_title)
                    .setMessage(R.string.calendar_long_date_period_error_message)
                    .show()

                modalAlertTracker.track(
                    ModalAlertEvent(
                    screen = screenName,
                    category = Category.Trouble,
                    errorType = "hotelStayTooLong",
                    primary_button = ModalButton.Ok
                )
                )
            }
        }
    }

    companion object {

        const val SHOW_PRE_FILTERS = "hotelsCalendar.show_pre_filters"

        /**
         * Callers use this builder so the SHOW_PRE_FILTERS extra is always set under the key that
         * showPreFilters reads back.
         */
        fun intent(context: Context, showPreFilters: Boolean) =
            Intent(context, HotelsCalendarActivity::class.java)
                .putExtra(SHOW_PRE_FILTERS, showPreFilters)
    }
}
