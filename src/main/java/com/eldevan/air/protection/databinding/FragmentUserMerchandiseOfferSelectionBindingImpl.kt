/*
 * Binds an offer-selection screen to a LiveData of State.Loaded. It shows a header title and
 * subtitle, one inflated offer card per entry in offers, and the chosen offer's title and
 * subtitle. It also drives a continue button that is enabled only when an offer is selected and is
 * styled from the state's Cta. setState and LiveData updates set dirty bits and request a rebind,
 * and executeBindings snapshots and clears the bits before it touches any view. Every view depends
 * on the single state input, so one mask gates all updates.
 */
package com.eldevan.air.protection.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.usermerchandise.offer.ProtectionOfferCard
import com.eldevan.air.protection.offers.usermerchandise.offer.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

class FragmentUserMerchandiseOfferSelectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentUserMerchandiseOfferSelectionBinding(
    bindingComponent,
    root,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[6] as MaterialButton
) {
    /**
     * Bits: 0x1 means the state changed and 0x2 a full invalidation; mask 0x3 tests for either.
     * The initial -1 sets every bit, so a bind is pending from construction.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Holds the offer-card container from slot 3, which is not passed to the superclass
     * constructor.
     */
    @JvmField
    val mboundView3: LinearLayout

    /**
     * mapBindings fills nine slots: 0 is the root ConstraintLayout, 3 the card container, and 1,
     * 2, 4, 5 and 6 go to the superclass. Slots 7 and 8 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Nulling the container's tag ensures the first non-empty offers list differs from it and
     * builds its cards.
     */
    init {
        this.headerSubtitle.tag = null
        this.headerTitle.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        this.offerChoiceSubtitle.tag = null
        this.offerChoiceTitle.tag = null
        this.offerContinueButton.tag = null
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

    /**
     * Only id 111 is accepted. The cast throws if the value is not a LiveData.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (variableId) {
            111 -> {
                setState(variable as LiveData<State.Loaded?>?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Registering in slot 0 before storing the LiveData makes its value changes arrive through
     * onFieldChange; null clears the slot.
     */
    override fun setState(state: LiveData<State.Loaded?>?) {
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
            0 -> return onChangeState(observable as LiveData<State.Loaded?>?, fieldId)
            else -> return false
        }
    }

    /**
     * fieldId 0 sets the state bit and returns true so the base class schedules a rebind. Other
     * ids change nothing.
     */
    private fun onChangeState(
        Observable: LiveData<State.Loaded?>?,
        fieldId: Int
    ): Boolean {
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
     * Reading and zeroing the flags under the lock means a change during this pass sets new bits
     * and triggers another pass.
     */
    override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState
        val offerCards: List<ProtectionOfferCard>?
        var headerTitleValue: TextState? = null
        var cta: Cta? = null
        var headerSubtitleValue: TextState? = null
        var stateValueSelectedOffer: ProtectionOfferCard? = null
        var choiceSubtitleValue: TextState? = null
        var enableContinue = false
        var choiceTitleValue: TextState? = null
        var stateValueOffers: List<ProtectionOfferCard>? = null

        // With a null LiveData or a null value, every local stays null and enableContinue stays
        // false. The texts then get null, the cards are hidden and the button is disabled.
        if ((mDirtyFlagsLocal and 0x3) != 0L) {
            val stateValue = if (state != null) state.value else null

            if (stateValue != null) {
                stateValueOffers = stateValue.offers
                headerTitleValue = stateValue.headerTitle
                cta = stateValue.cta
                headerSubtitleValue = stateValue.headerSubtitle
                stateValueSelectedOffer = stateValue.selectedOffer
                offerCards = stateValueOffers
            } else {
                offerCards = null
            }

            stateValueOffers = offerCards

            // The value is 1 when an offer is selected and 0 otherwise, and the when maps 0 to
            // false and anything else to true. Example: with selectedOffer set, the value is 1, so
            // enableContinue is true and the choice texts come from that offer.
            val enableContinueInt = 0L + (if (stateValueSelectedOffer != null) 1L else 0L)

            if (stateValueSelectedOffer != null) {
                choiceSubtitleValue = stateValueSelectedOffer.choiceSubtitle
                choiceTitleValue = stateValueSelectedOffer.choiceTitle
            }

            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (enableContinueInt) {
                0L -> enableContinue = false
                else -> enableContinue = true
            }
        }
        if ((mDirtyFlagsLocal and 0x3) != 0L) {
            Bindings.safeText(this.headerSubtitle, headerSubtitleValue)
            Bindings.safeText(this.headerTitle, headerTitleValue)
            val offerCardsLayout = this.mboundView3
            // The layout's tag holds the hash of the list its item views were built from.
            if (stateValueOffers != null && !stateValueOffers.isEmpty()) {
                // An offers list equal to the one last built keeps its cards, so re-emitting the
                // same offers does not re-inflate them.
                if (offerCardsLayout.tag != stateValueOffers.hashCode()) {
                    offerCardsLayout.visibility = View.VISIBLE
                    offerCardsLayout.tag = stateValueOffers.hashCode()
                    offerCardsLayout.removeAllViews()
                    val inflater = LayoutInflater.from(offerCardsLayout.context)
                    for (card in stateValueOffers) {
                        val binding = ViewDataBinding.inflateInternal<ItemUserMerchandiseOfferCardBinding>(
                            inflater,
                            R.layout.item_user_merchandise_offer_card,
                            offerCardsLayout,
                            true,
                            null
                        )
                        // Each card is attached and bound at once, so it is filled before this
                        // pass returns.
                        binding.setVariable(59, card)
                        binding.executePendingBindings()
                    }
                }
            } else {
                // Null or empty offers hide the container and remove its cards. The tag becomes 0,
                // or the empty list's hash.
                offerCardsLayout.visibility = View.GONE
                offerCardsLayout.tag = stateValueOffers?.hashCode() ?: 0
                offerCardsLayout.removeAllViews()
            }
            // When no offer is selected, both choice texts receive null.
            Bindings.safeText(this.offerChoiceSubtitle, choiceSubtitleValue)
            Bindings.safeText(this.offerChoiceTitle, choiceTitleValue)
            // The enabled state is set first, and then ctaButton styles the button from the Cta,
            // which is null when no state value is loaded.
            this.offerContinueButton.setEnabled(enableContinue)
            Bindings.ctaButton(this.offerContinueButton, cta, null)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // footer and offerCardSelection get slots 7 and 8 so that mapBindings can locate them.
            sViewsWithIds.put(R.id.footer, 7)
            sViewsWithIds.put(R.id.offerCardSelection, 8)
        }
    }
}
