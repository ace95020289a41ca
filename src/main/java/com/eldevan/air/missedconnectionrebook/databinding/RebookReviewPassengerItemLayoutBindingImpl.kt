/*
 * Binds one rebooked passenger row. Name, gender and icon come from the item, and the birthday row
 * shows a formatted date only when a date of birth is present. setVariable and setTimeFormatter
 * set dirty bits and request a rebind. executeBindings clears the bits and updates only the views
 * those bits cover. Nothing is observed, so changes arrive only through these setters.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.eldevan.air.missedconnectionrebook.book.review.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDate

class RebookReviewPassengerItemLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : RebookReviewPassengerItemLayoutBinding(root, bindings[1] as ImageView, bindings[3] as TextView, bindings[4] as TextView, bindings[2] as TextView, component) {
    /**
     * Bits are 0x1 for the item, 0x2 for the time formatter and 0x4 for full invalidation. The
     * value starts at -1, which marks everything dirty until the first bind.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Five slots hold the root and the four bound views; there are no includes and no id-only
     * views.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root,
        ViewDataBinding.mapBindings(component, root, 5, null as androidx.databinding.ViewDataBinding.IncludedLayouts?, null as android.util.SparseIntArray?))

    init {
        val root0: RelativeLayout = bindings[0] as RelativeLayout
        root0.setTag(null)
        this.passengerBirthday.setTag(null)
        this.passengerGender.setTag(null)
        this.passengerIcon.setTag(null)
        this.passengerName.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            // The item id is handled inline rather than through a setter. A value of another type
            // makes the cast throw.
            56 -> {
                this.mItem = variable as State.RebookedPassenger?
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            120 -> {
                setTimeFormatter(variable as TimeFormatter?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields or LiveData are registered, so there is nothing to react to.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setTimeFormatter(TimeFormatter: TimeFormatter?) {
        this.mTimeFormatter = TimeFormatter
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    override fun executeBindings() {
        var item: State.RebookedPassenger? = null
        var item_name: String? = null
        var item_gender: String? = null
        var icon: DrawableResource? = null
        var dob: LocalDate? = null
        var timeFormatter: TimeFormatter?
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        item = mItem
        timeFormatter = mTimeFormatter
        // dob is read whenever any bit is set, because the birthday text depends on both the item
        // and the formatter. For example, a formatter-only change (0x2) reformats the date but
        // leaves name, gender and icon untouched.
        if ((dirtyFlags and 0x7L) != 0L) {
            // Mask 0x5 means item changed or full invalidation.
            if ((dirtyFlags and 0x5L) != 0L) {
                if (item != null) {
                    // read item.name
                    item_name = item.name
                    // read item.gender
                    item_gender = item.gender
                    // read item.icon
                    icon = item.icon
                }
            }

            // A null item leaves dob null, which hides the birthday row below.
            if (item != null) {
                // read item.dob
                dob = item.dob
            }
        }
        // batch finished
        if ((dirtyFlags and 0x7L) != 0L) {
            // the birthday row is hidden when no date of birth is known
            if (dob == null) {
                passengerBirthday.setVisibility(View.GONE)
            } else {
                passengerBirthday.setVisibility(View.VISIBLE)
                passengerBirthday.setText(timeFormatter!!.localDateToShortHumanString(dob))
            }
        }
        // With a null item, name and gender receive null text, so the row clears instead of
        // keeping the previous passenger's values.
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(passengerGender, item_gender)
            Bindings.safeDrawable(passengerIcon, icon)
            TextViewBindingAdapter.setText(passengerName, item_name)
        }
    }
}
