/*
 * Binds a trip-selection screen to a LiveData of State.Loaded. It fills a Cta-styled button, a
 * header title and subtitle, and one inflated trip card per entry in trips inside the LinearLayout
 * held as mboundView3. setState registers the LiveData in slot 0, so its updates come back through
 * onFieldChange, which sets a dirty bit and triggers a rebind. executeBindings snapshots and
 * clears the bits and then updates all the views together.
 */
package com.eldevan.air.protection.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.usermerchandise.trip.State
import com.eldevan.air.protection.offers.usermerchandise.trip.UpcomingTripCard
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

class FragmentUserMerchandiseTripSelectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentUserMerchandiseTripSelectionBinding(
    root,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[4] as MaterialButton,
    bindingComponent
) {
    /**
     * Bits: 0x1 means the state changed and 0x2 a full invalidation; both fall in mask 0x3. The
     * initial -1 marks every bit, so a bind is pending from construction.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView3: LinearLayout

    /**
     * mapBindings fills five slots and uses no id-only table: 0 is the root LinearLayout, 3 the
     * trip container, and 1, 2 and 4 go to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    /**
     * Nulling the container's tag ensures the first non-empty trips list builds its cards.
     */
    init {
        this.cta.tag = null
        this.headerSubtitle.tag = null
        this.headerTitle.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (variableId) {
            111 -> {
                setState(variable as LiveData<State.Loaded>?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Registering in slot 0 hooks this LiveData to onFieldChange and replaces any earlier
     * registration; null clears the slot.
     */
    override fun setState(state: LiveData<State.Loaded>?) {
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeState(observable as LiveData<State.Loaded>?, fieldId)
            else -> return false
        }
    }

    /**
     * fieldId 0 sets the state bit and returns true so that a rebind follows. Other ids change
     * nothing.
     */
    private fun onChangeState(Observable: LiveData<State.Loaded>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Zeroing the flags under the lock means a change during this pass leaves fresh bits for
     * another pass.
     */
    override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState

        var stateValue: State.Loaded? = null
        var trips: List<UpcomingTripCard>? = null
        var headerTitleValue: TextState? = null
        var cta: Cta? = null
        var headerSubtitleValue: TextState? = null
        // value is nullable even though the type argument is non-null, so a LiveData with no value
        // leaves every local null.
        if ((mDirtyFlagsLocal and 0x3) != 0L) {
            stateValue = if (state != null) state.value else null

            if (stateValue != null) {
                trips = stateValue.trips
                headerTitleValue = stateValue.headerTitle
                cta = stateValue.cta
                headerSubtitleValue = stateValue.headerSubtitle
            }
        }
        if ((mDirtyFlagsLocal and 0x3) != 0L) {
            // this.cta is the button view. The unqualified cta is the local Cta from the state,
            // which shadows the property.
            Bindings.ctaButton(this.cta, cta, null)
            Bindings.safeText(this.headerSubtitle, headerSubtitleValue)
            Bindings.safeText(this.headerTitle, headerTitleValue)
            val tripCardsLayout = this.mboundView3
            // The layout's tag holds the hash of the list its item views were built from.
            if (trips != null && !trips.isEmpty()) {
                // Trips equal element by element to the list last built keep their cards without
                // re-inflation.
                if (tripCardsLayout.tag != trips.hashCode()) {
                    tripCardsLayout.visibility = View.VISIBLE
                    tripCardsLayout.tag = trips.hashCode()
                    tripCardsLayout.removeAllViews()
                    val inflater = LayoutInflater.from(tripCardsLayout.context)
                    for (card in trips) {
                        val binding = ViewDataBinding.inflateInternal<ItemUserMerchandiseTripCardBinding>(
                            inflater,
                            R.layout.item_user_merchandise_trip_card,
                            tripCardsLayout,
                            true,
                            null
                        )
                        // Each card is bound at once, so it is filled before this pass returns.
                        binding.setVariable(59, card)
                        binding.executePendingBindings()
                    }
                }
            } else {
                // Null or empty trips hide the container and remove its cards. The tag becomes 0,
                // or the empty list's hash.
                tripCardsLayout.visibility = View.GONE
                tripCardsLayout.tag = trips?.hashCode() ?: 0
                tripCardsLayout.removeAllViews()
            }
        }
    }
}
