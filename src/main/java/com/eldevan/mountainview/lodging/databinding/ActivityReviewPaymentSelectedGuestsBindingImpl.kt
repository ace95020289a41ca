/*
 * Builds the guest summary subtitle from a SelectedGuestDetails state. setState and invalidateAll
 * each raise a dirty bit and request a rebind. executeBindings then clears the bits under the lock
 * and, if any bit was set, writes text made from the adult and child counts and the children's
 * ages. It uses plural and string resources resolved by Bindings.resolve, and joins the ages with
 * an ICU ListFormatter for the state's locale.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import android.icu.text.ListFormatter
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedGuestDetails

class ActivityReviewPaymentSelectedGuestsBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    guestsSubtitle: TextView
) : ActivityReviewPaymentSelectedGuestsBinding(bindingComponent, root, guestsSubtitle) {
    /**
     * mapBindings fills a three-slot array before the private constructor unpacks it: the root,
     * the subtitle, and guests_title from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /**
     * Slot 1 must hold the subtitle TextView and slot 0 the root ConstraintLayout; invalidateAll
     * then queues the first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[1] as TextView) {
        mDirtyFlags = -1L
        guestsSubtitle.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }


    /**
     * Bit 1 marks a new state and bit 2 a full invalidate; every read and write happens inside
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits, which is enough because that bit alone makes
            // executeBindings rebuild the text.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 106 is accepted; any other id returns false so the caller sees it
            // was not handled.
            106 -> {
                setState(variable as SelectedGuestDetails?)
            }
            else -> return false
        }
        return true
    }

    override fun setState(Value: SelectedGuestDetails?) {
        mState = Value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setState that arrives
            // during a bind raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState

        if (dirtyFlags and 0x3L != 0L) {
            val guestsSubtitle = this.guestsSubtitle
            if (state != null) {
                val locale = state.locale
                val count = state.count
                val context = guestsSubtitle.context
                // Passenger types missing from typeCounts count as zero, so an adults-only state
                // gives children = 0.
                val adults = count.typeCounts[PassengerType.ADULT] ?: 0
                val children = count.typeCounts[PassengerType.CHILD] ?: 0
                val childrenAges = count.childrenAges
                // With 2 adults and 1 child aged 0, the subtitle combines the adults plural, the
                // children plural and the ages list; with zero adults neither branch runs and the
                // earlier text remains.
                if (adults > 0 && children > 0) {
                    val adultsText = Bindings.resolve(
                        TextResource.Quantity(
                            R.plurals.selected_guests_adults_only,
                            adults,
                            listOf(TextResource.FormatArg.NumeralArg(adults))
                        ),
                        context
                    )
                    val childrenText = Bindings.resolve(
                        TextResource.Quantity(
                            R.plurals.selected_guests_children_only,
                            children,
                            listOf(TextResource.FormatArg.NumeralArg(children))
                        ),
                        context
                    )
                    // The units-type, wide-width factory exists only from API 33; older releases
                    // use the locale's default list style.
                    val formatter = if (Build.VERSION.SDK_INT >= 33) {
                        ListFormatter.getInstance(locale, ListFormatter.Type.UNITS, ListFormatter.Width.WIDE)
                    } else {
                        ListFormatter.getInstance(locale)
                    }
                    // Each child's age as text, joined into a locale-aware list
                    val childAges = childrenAges.map { age ->
                        if (age < 1) {
                            // Ages below 1 use a dedicated string with no number; an age of 4 goes
                            // through the numeric template instead.
                            Bindings.resolve(TextResource.Id(R.string.selected_guests_child_age_under_one), context)
                        } else {
                            Bindings.resolve(
                                TextResource.Id(
                                    R.string.selected_guests_child_age,
                                    listOf(TextResource.FormatArg.NumeralArg(age))
                                ),
                                context
                            )
                        }
                    }
                    // For ages [0, 4], the two age strings are joined with the locale's separator
                    // and conjunction.
                    val agesText = formatter.format(childAges)
                    guestsSubtitle.text = Bindings.resolve(
                        TextResource.Id(
                            R.string.selected_guests_adults_and_children,
                            listOf(
                                TextResource.FormatArg.GeneralArg(adultsText),
                                TextResource.FormatArg.GeneralArg(childrenText),
                                TextResource.FormatArg.GeneralArg(agesText)
                            )
                        ),
                        context
                    )
                    return
                }
                // With 3 adults and no children, only the adults plural is shown, with 3 as its
                // numeral.
                if (adults > 0 && children == 0) {
                    guestsSubtitle.text = Bindings.resolve(
                        TextResource.Quantity(
                            R.plurals.selected_guests_adults_only,
                            adults,
                            listOf(TextResource.FormatArg.NumeralArg(adults))
                        ),
                        context
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // guests_title takes slot 2 so mapBindings records it, although executeBindings never
            // reads that slot.
            sViewsWithIds.put(R.id.guests_title, 2)
        }
    }
}
