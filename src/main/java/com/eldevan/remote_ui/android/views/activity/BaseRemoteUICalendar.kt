/*
 * An abstract activity that shows a calendar screen from the remote UI state, with a two-part
 * sticky header, navigation, a footer and a date selector view. It narrows screenState to calendar
 * content and uses that to fill the header adapters, the bindings and the footer. From the same
 * content it derives a selection mode, single day or range, which configures the date selector.
 * The chosen day or range is kept in two LiveData fields. Date picks are compared against the
 * stored values, and changed dates are sent to the coordinator as ISO date strings with the
 * selection's start or end actions.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.dropFirst
import com.eldevan.androidktx.first
import com.eldevan.androidktx.mapNotNull
import com.eldevan.gson.ktx.toJsonPrimitive
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.android.list.ComponentAdapter
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.databinding.ActivityRemoteUiCalendarBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen
import kotlinx.android.synthetic.main.activity_remote_ui_calendar.*
import org.joda.time.LocalDate

abstract class BaseRemoteUICalendar : BaseRemoteUIActivity() {

    /**
     * Adapters for the scrolling and content halves of a sticky header; they are created lazily on
     * first use in onCreate and refilled on every calendar screen update.
     */
    private val headerScrollingComponentAdapter by lazy { ComponentAdapter(bindingComponent, ComponentContext.Header, "headerStickyScrolling") }

    private val headerContentComponentAdapter by lazy { ComponentAdapter(bindingComponent, ComponentContext.Header, "headerStickyContent") }

    lateinit var bindings: ActivityRemoteUiCalendarBinding

    //region Footer override
    override val footer: RecyclerView
        get() = findViewById(R.id.footer)
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the synthetic headerScrolling and headerContent
        // views below can be found.
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_remote_ui_calendar, bindingComponent)

        headerScrolling.apply {
            adapter = headerScrollingComponentAdapter
            // With no item animator, resubmitted header lists change in place without animation.
            this.itemAnimator = null
        }

        headerContent.apply {
            adapter = headerContentComponentAdapter
            this.itemAnimator = null
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Both header lists share viewableIndexes and report items coming into view to the
        // coordinator.
        headerScrolling
            .listenToScrolls(viewableIndexes = viewableIndexes, logger = logger) { view, eventData ->
                coordinator.performViewSeen(host = host, view = view, eventData = eventData)
            }
        headerContent
            .listenToScrolls(viewableIndexes = viewableIndexes, logger = logger) { view, eventData ->
                coordinator.performViewSeen(host = host, view = view, eventData = eventData)
            }

        // States whose content is not a calendar are dropped, so every observer below sees only
        // calendar screens.
        val calendarScreen = screenState.mapNotNull { it.screen.content as? Screen.Content.Calendar }
        calendarScreen.observe(this@BaseRemoteUICalendar) {
            bindings.navigation = it.navigation
            bindings.footerComponent = it.footer
            (it.header as? Header.Sticky)?.let {
                headerScrollingComponentAdapter.submitList(it.scrolling)
                headerContentComponentAdapter.submitList(it.content)
            }
            // The footer context is set before the list is submitted.
            footerComponentAdapter.componentContext = LayoutContext.footerComponentContext(it.footer)
            footerComponentAdapter.submitList(it.footer?.withHairlines())
        }

        // Day selection maps to ONE_WAY and Range to RETURN_ALLOW_SAME_DAY; RETURN_FORBID_SAME_DAY
        // is never produced here. distinctUntilChanged means the date selector is rebuilt only
        // when the selection kind changes, not on every screen update.
        val selectionMode = calendarScreen.map { calendar ->
            when (calendar.selection) {
                is Screen.Content.Calendar.Selection.Day -> SelectionMode.ONE_WAY
                is Screen.Content.Calendar.Selection.Range -> SelectionMode.RETURN_ALLOW_SAME_DAY
            }
        }.distinctUntilChanged()

        selectionMode.observe(this) { mode -> setupDateSelectionView(selectionMode = mode) }
        // after the first update, we force setting the up to date values
        selectionMode.dropFirst().observe(this) { mode -> forceUpdateSelectedDayRange(mode) }
        // Only the first calendar screen seeds the selected dates, so later screen updates do not
        // overwrite what the user has picked.
        calendarScreen.first().observe(this) { calendar -> setInitialSelectedDays(calendar) }
    }

    /**
     * Single-day and range selections are kept separately, so switching modes keeps each one's
     * last value.
     */
    private val selectedDay = MutableLiveData<Day?>(null)
    private val selectedDays = MutableLiveData(DayRange())

    /**
     * A missing date becomes a null day; a range with both dates missing becomes DayRange(null,
     * null). postValue applies the value asynchronously.
     */
    private fun setInitialSelectedDays(calendar: Screen.Content.Calendar) {
        when (val selection = calendar.selection) {
            is Screen.Content.Calendar.Selection.Day -> selectedDay.postValue(selection.date?.let { DayFactory.from(it) })
            is Screen.Content.Calendar.Selection.Range -> {
                val range = selection
                val startDay = range.start.date?.let { DayFactory.from(it) }
                val endDay = range.end.date?.let { DayFactory.from(it) }
                selectedDays.postValue(DayRange(startDay, endDay))
            }
        }.exhaustive
    }

    private fun setupDateSelectionView(selectionMode: SelectionMode) {
        val rangeLiveData = when (selectionMode) {
            // In ONE_WAY mode, the single day is wrapped as a DayRange with only its start set.
            SelectionMode.ONE_WAY -> selectedDay.map { DayRange(it) }
            SelectionMode.RETURN_ALLOW_SAME_DAY,
            SelectionMode.RETURN_FORBID_SAME_DAY -> selectedDays
        }

        // The selector scrolls to today's date as of setup time.
        val currentDayToScrollTo = LocalDate.now()
        val updateSelectedDayRange: ((DayRange) -> Unit)? = updateSelectedDayRange(selectionMode)

        dateSelectorView.setup(
            this, rangeLiveData, selectionMode, currentDayToScrollTo, null, null,
            readOnly = false,
            updateSelectedDayRange = updateSelectedDayRange
        )
    }

    /**
     * This reads the latest screenState each time, so the callbacks built at setup still use the
     * current screen's actions.
     */
    private val currentSelection: Screen.Content.Calendar.Selection?
        get() = (screenState.value?.screen?.content as? Screen.Content.Calendar)?.selection

    /**
     * A Day selection's action plays the role of the start action.
     */
    private val currentOnStartActions: List<Deferred<Action>>?
        get() = currentSelection?.let {
            when (it) {
                is Screen.Content.Calendar.Selection.Day -> it.action
                is Screen.Content.Calendar.Selection.Range -> it.start.action
            }
        }

    /**
     * Only a Range selection has end actions; a Day selection gives null.
     */
    private val currentOnEndActions: List<Deferred<Action>>?
        get() = (currentSelection as? Screen.Content.Calendar.Selection.Range)?.end?.action

    /**
     * This re-sends the stored dates for the new mode. Start actions get the single day or the
     * range start, and end actions get the range end, each formatted as a yyyy-MM-dd string.
     */
    private fun forceUpdateSelectedDayRange(selectionMode: SelectionMode) {
        currentOnStartActions?.let { start ->
            val param = when (selectionMode) {
                SelectionMode.ONE_WAY -> selectedDay.value?.toLocalDate()?.toString().toJsonPrimitive()
                SelectionMode.RETURN_ALLOW_SAME_DAY,
                SelectionMode.RETURN_FORBID_SAME_DAY -> selectedDays.value?.startDay?.toLocalDate()?.toString().toJsonPrimitive()
            }
            coordinator.perform(host, start, param)
        }
        currentOnEndActions?.let { end ->
            val parameter = selectedDays.value?.endDay?.toLocalDate()?.toString().toJsonPrimitive()
            coordinator.perform(host, end, parameter)
        }
    }

    /**
     * This returns a callback for the date selector, one per mode.
     */
    private fun updateSelectedDayRange(selectionMode: SelectionMode) = when (selectionMode) {
        SelectionMode.ONE_WAY -> { newDayRange: DayRange ->
            val onStart = currentOnStartActions
            // The new day is stored and sent only when it differs from the stored one and start
            // actions exist; otherwise the pick is not recorded.
            if (selectedDay.value != newDayRange.startDay) {
                onStart?.let { start ->
                    selectedDay.postValue(newDayRange.startDay)
                    val parameter = newDayRange.startDay?.toLocalDate()?.toString().toJsonPrimitive()
                    coordinator.perform(host, start, parameter)
                }
            }
        }
        SelectionMode.RETURN_ALLOW_SAME_DAY,
        SelectionMode.RETURN_FORBID_SAME_DAY -> { newDayRange: DayRange ->
            val onStart = currentOnStartActions
            val onEnd = currentOnEndActions

            onStart?.let { start ->
                if (selectedDays.value?.startDay != newDayRange.startDay) {
                    val startDate = newDayRange.startDay?.toLocalDate()?.toString().toJsonPrimitive()
                    coordinator.perform(host, start, startDate)
                }
            }

            onEnd?.let { end ->
                if (selectedDays.value?.endDay != newDayRange.endDay) {
                    val endDate = newDayRange.endDay?.toLocalDate()?.toString().toJsonPrimitive()
                    coordinator.perform(host = host, actionList = end, param = endDate)
                }
            }

            // The range is stored after every pick, even when no actions exist or nothing was
            // sent.
            selectedDays.postValue(DayRange(newDayRange.startDay, newDayRange.endDay))
        }
    }

    /**
     * Navigation comes from the current calendar content, or is null when the screen is not a
     * calendar.
     */
    open override val navigation: Screen.Navigation?
        get() = (screenState.value?.screen?.content as? Screen.Content.Calendar)?.navigation

}
