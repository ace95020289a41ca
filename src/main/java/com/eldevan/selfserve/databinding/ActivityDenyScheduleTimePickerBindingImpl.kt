/*
 * Binds a screen where the user picks departing and arriving times for a schedule change. Two
 * inputs, a TimeFormatter and a State, drive the text, visibility and click handlers of the views
 * collected from the inflated layout. Setting either input raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views tied to them. A state update redoes every view, while a formatter-only
 * update redoes just the date and airport/zone rows, the only ones that read the formatter.
 */
package com.eldevan.selfserve.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.selfserve.R
import com.eldevan.selfserve.denyschedulechange.timepicker.PickerState
import com.eldevan.selfserve.denyschedulechange.timepicker.State
import com.eldevan.selfserve.denyschedulechange.timepicker.timeString
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * The views array is indexed by binding slot. Slots 19 to 21 are assigned through sViewsWithIds
 * and hold the three number pickers, which are handed to the base class together with the
 * tag-bound views.
 */
class ActivityDenyScheduleTimePickerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    views: Array<Any?>
) : ActivityDenyScheduleTimePickerBinding(component, view, views[9] as EditText, views[21] as NumberPicker, views[10] as MaterialButton, views[6] as TextView, views[7] as LinearLayout, views[5] as TextView, views[2] as TextView, views[3] as LinearLayout, views[1] as TextView, views[19] as NumberPicker, views[20] as NumberPicker, views[11] as FrameLayout, views[13] as TextView) {

    /**
     * Collects all 22 binding slots from the inflated hierarchy, using sViewsWithIds for the views
     * located by id, and passes the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, sViewsWithIds))

    // Bits: 0x1 formatter, 0x2 state, 0x4 rebind all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Views bound here but not exposed by the base class are kept as fields so executeBindings can
     * reach them. Each is taken from its slot in views.
     */
    @JvmField
    val mboundView12: LinearLayout

    @JvmField
    val mboundView14: Button

    @JvmField
    val mboundView4: TextView

    @JvmField
    val mboundView8: TextView

    /**
     * Clears the tags of every captured bound view and the root layout view, then tags the root
     * with this binding and schedules a full first bind through invalidateAll.
     */
    init {
        this.additionalInfoInput.setTag(null)
        this.applyButton.setTag(null)
        this.arrivingDate.setTag(null)
        this.arrivingPicker.setTag(null)
        this.arrivingTime.setTag(null)
        this.departingDate.setTag(null)
        this.departingPicker.setTag(null)
        this.departingTime.setTag(null)
        (views[0] as FrameLayout).setTag(null)
        this.mboundView12 = views[12] as LinearLayout
        this.mboundView12.setTag(null)
        this.mboundView14 = views[14] as Button
        this.mboundView14.setTag(null)
        this.mboundView4 = views[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView8 = views[8] as TextView
        this.mboundView8.setTag(null)
        this.picker.setTag(null)
        this.title.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs the flags. 0x4 alone is enough, because both masks in
     * executeBindings (0x6 and 0x7) include it, so every branch runs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Routes a variable by id: 42 goes to setFormatter and 109 to setState. Any other id is left
     * alone and returns false, telling the caller this binding does not take it. A value of the
     * wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            setFormatter(variable as TimeFormatter?)
        } else if (109 == variableId) {
            setState(variable as State?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The new formatter is stored before bit 0x1 is raised, so any pass that sees the bit also
     * sees the value.
     */
    override fun setFormatter(formatter: TimeFormatter?) {
        this.mFormatter = formatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    /**
     * Follows the same pattern as setFormatter, using bit 0x2. A null state is accepted;
     * executeBindings then passes null texts and callbacks and hides the date and time rows.
     */
    override fun setState(state: State?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    /**
     * No fields inside State are observed, so changes reach the views only through a new setState
     * call.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and zeroed under the lock. A setter running during this pass raises its
        // bit again and causes a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val formatter = this.mFormatter
        var stateDeparting_date: LocalDateTime? = null
        var stateDeparting_timezone: DateTimeZone? = null
        var pickerOnDone: (() -> Unit)? = null
        var pickerTitle: TextResource? = null
        var stateDeparting_airport: String? = null
        val state = this.mState
        var stateOnOpenDepartingDatePicker: (() -> Unit)? = null
        var stateDeparting_time: DenyScheduleChangeContextManager.TimeSelection? = null
        var stateAdditional_info: String? = null
        var stateArriving_time: DenyScheduleChangeContextManager.TimeSelection? = null
        var stateOnApply: (() -> Unit)? = null
        var statePicker: PickerState? = null
        var stateArriving_date: LocalDateTime? = null
        var stateArriving_airport: String? = null
        var stateArriving_timezone: DateTimeZone? = null
        var stateOnOpenArrivingDatePicker: (() -> Unit)? = null

        // Date, zone and airport values are read whenever any bit is set, because the 0x7 block
        // below needs them even when only the formatter changed. For example, dirtyFlags 0x1 gives
        // 0x1 and 0x7 = 0x1, so this runs, but 0x1 and 0x6 = 0, so the click and text block is
        // skipped.
        if ((dirtyFlags and 0x7L) != 0L) {
            if (state != null) {
                stateDeparting_date = state.departingDate
                stateDeparting_timezone = state.departingTimeZone
                stateDeparting_airport = state.departingAirport
                stateArriving_date = state.arrivingDate
                stateArriving_airport = state.arrivingAirport
                stateArriving_timezone = state.arrivingTimeZone
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (state != null) {
                    stateAdditional_info = state.additionalInfo
                    statePicker = state.picker
                    stateOnApply = state.onApply
                    stateOnOpenDepartingDatePicker = state.onOpenDepartingDatePicker
                    stateArriving_time = state.arrivingTime
                    stateDeparting_time = state.departingTime
                    stateOnOpenArrivingDatePicker = state.onOpenArrivingDatePicker
                }
                // The picker's done callback and title are read only from a non-null picker; with
                // no picker, both stay null.
                if (statePicker != null) {
                    pickerOnDone = statePicker.onDone
                    pickerTitle = statePicker.title
                }
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.additionalInfoInput, stateAdditional_info)
            Bindings.onClick(this.applyButton, stateOnApply)
            Bindings.onClick(this.arrivingPicker, stateOnOpenArrivingDatePicker)
            Bindings.onClick(this.departingPicker, stateOnOpenDepartingDatePicker)
            // The container and the picker both take their visibility from the same statePicker
            // value, so they change together.
            Bindings.visibility(this.mboundView12, statePicker)
            Bindings.onClick(this.mboundView14, pickerOnDone)
            // The time label hides when no time is selected. Otherwise it shows the selection's
            // timeString, resolved with the label's own context.
            if (stateDeparting_time == null) {
                this.mboundView4.setVisibility(View.GONE)
            } else {
                this.mboundView4.setVisibility(View.VISIBLE)
                val mboundView4context = mboundView4.getContext()
                this.mboundView4.setText(stateDeparting_time.timeString(mboundView4context))
            }
            if (stateArriving_time == null) {
                this.mboundView8.setVisibility(View.GONE)
            } else {
                this.mboundView8.setVisibility(View.VISIBLE)
                val mboundView8context = mboundView8.getContext()
                this.mboundView8.setText(stateArriving_time.timeString(mboundView8context))
            }
            Bindings.visibility(this.picker, statePicker)
            Bindings.safeText(this.title, pickerTitle)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // The date row needs both a date and a formatter; if either is missing, the row is
            // hidden. The date loses its time part, is printed with the short_date_slash pattern
            // in the formatter's locale, and is placed into the arriving_detail string.
            if (stateArriving_date != null && formatter != null) {
                this.arrivingDate.setVisibility(View.VISIBLE)
                val arrivingDateText = stateArriving_date.toLocalDate()
                    .toString(with(formatter) { R.string.short_date_slash.toDateFormat() }.withLocale(formatter.locale))
                this.arrivingDate.setText(this.arrivingDate.getContext().getString(R.string.arriving_detail, arrivingDateText ?: ""))
            } else {
                this.arrivingDate.setVisibility(View.GONE)
            }
            // This row shows only when airport, zone, date and formatter are all present. The
            // formatter does not appear in the text, but a null formatter still hides the row.
            if (stateArriving_airport != null && stateArriving_timezone != null && stateArriving_date != null && formatter != null) {
                this.arrivingTime.setVisibility(View.VISIBLE)
                // The instant comes from the date in the arriving zone. It only selects which short
                // name of the arriving zone applies at that date.
                val arrivingZoneName = stateArriving_timezone.getShortName(stateArriving_date.toDateTime(stateArriving_timezone).millis, null)
                this.arrivingTime.setText(this.arrivingTime.getContext().getString(R.string.arriving_time, stateArriving_airport, arrivingZoneName))
            } else {
                this.arrivingTime.setVisibility(View.GONE)
            }
            if (stateDeparting_date != null && formatter != null) {
                this.departingDate.setVisibility(View.VISIBLE)
                val departingDateText = stateDeparting_date.toLocalDate()
                    .toString(with(formatter) { R.string.short_date_slash.toDateFormat() }.withLocale(formatter.locale))
                this.departingDate.setText(this.departingDate.getContext().getString(R.string.departing_detail, departingDateText ?: ""))
            } else {
                this.departingDate.setVisibility(View.GONE)
            }
            // Mirrors the arriving zone row using the departing values, with the same four-way
            // null check.
            if (stateDeparting_airport != null && stateDeparting_timezone != null && stateDeparting_date != null && formatter != null) {
                this.departingTime.setVisibility(View.VISIBLE)
                val departingZoneName = stateDeparting_timezone.getShortName(stateDeparting_date.toDateTime(stateDeparting_timezone).millis, null)
                this.departingTime.setText(this.departingTime.getContext().getString(R.string.departing_time, stateDeparting_airport, departingZoneName))
            } else {
                this.departingTime.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Maps layout ids to binding slots 15 to 21 for views that are located by id rather than by
     * tag.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appbar, 15)
            sViewsWithIds.put(R.id.toolbar, 16)
            sViewsWithIds.put(R.id.alert, 17)
            sViewsWithIds.put(R.id.additionalInfo, 18)
            sViewsWithIds.put(R.id.hourPicker, 19)
            sViewsWithIds.put(R.id.minutePicker, 20)
            sViewsWithIds.put(R.id.amPmPicker, 21)
        }
    }
}
