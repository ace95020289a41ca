/*
 * Binds a ReviewPassenger and a TimeFormatter onto one passenger row: name, gender, icon and a
 * birthday line. Each setter sets its own bit in mDirtyFlags (1 for the formatter, 2 for the
 * passenger) and asks for a rebind, while invalidateAll sets bit 4. executeBindings takes the bits
 * under the lock and refreshes only the views whose inputs changed.
 */
package com.eldevan.air.exchange.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.eldevan.air.exchange.review.ReviewPassenger
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDate

class ListItemExchangePassengerBindingImpl internal constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ListItemExchangePassengerBinding(
    root,
    bindings[1] as ImageView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindingComponent
) {
    /**
     * Starts fully set, so the row stays dirty until init's invalidateAll narrows it to bit 4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    init {
        (bindings[0] as RelativeLayout).setTag(null)
        passengerBirthday.setTag(null)
        passengerGender.setTag(null)
        passengerIcon.setTag(null)
        passengerName.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 lies inside both masks below, so it redraws every view of the row.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var name: String?
        var gender: String? = null
        var dob: LocalDate? = null
        var imageId: Int
        val timeFormatter: TimeFormatter?
        val passenger: ReviewPassenger?
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        timeFormatter = mTimeFormatter
        passenger = mPassenger
        // Mask 7 guards the birthday, which depends on both the passenger and the formatter; mask
        // 6 guards the fields that depend only on the passenger.
        if ((mDirtyFlags and 7L) != 0L) {


            if ((mDirtyFlags and 6L) != 0L) {


                // A null passenger gives a null name, a null gender and icon id 0.
                if (passenger != null) {
                    // read passenger.name
                    name = passenger.name
                    // read passenger.gender
                    gender = passenger.gender
                    // read passenger.imageId
                    imageId = passenger.imageId
                } else {
                    name = null
                    imageId = 0
                }
            } else {
                name = null
                imageId = 0
            }
            // dob is read whenever any bit is set. Example: if only setTimeFormatter ran, the
            // flags are 1; 1 and 7 is nonzero, so the birthday is formatted again, while 1 and 6
            // is zero, so name, gender and icon keep their values.
            if (passenger != null) {
                // read passenger.dob
                dob = passenger.dob
            }

        } else {
            name = null
            imageId = 0
        }

        if ((mDirtyFlags and 7L) != 0L) {
            // the birthday is hidden when the passenger has no date of birth
            if (dob == null) {
                passengerBirthday.visibility = View.GONE
            } else {
                passengerBirthday.visibility = View.VISIBLE
                // With no formatter the text becomes null while the view stays visible.
                passengerBirthday.text = timeFormatter?.localDateToShortHumanString(dob)
            }
        }
        if ((mDirtyFlags and 6L) != 0L) {

            TextViewBindingAdapter.setText(passengerGender, gender)
            com.eldevan.databinding.Bindings.imageRes(passengerIcon, imageId)
            TextViewBindingAdapter.setText(passengerName, name)
        }
    }

    /**
     * Bit 1 marks the formatter; 120 is the id that setVariable maps to this setter.
     */
    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        mTimeFormatter = timeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    /**
     * Bit 2 marks the passenger; 78 is its matching id in setVariable.
     */
    override fun setPassenger(passenger: ReviewPassenger?) {
        mPassenger = passenger
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(78)
        super.requestRebind()
    }

    override
    /**
     * Returns false for any id other than 120 or 78 and leaves the row unchanged.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (120 == variableId) {
            setTimeFormatter(variable as TimeFormatter?)
        } else if (78 == variableId) {
            setPassenger(variable as ReviewPassenger?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
