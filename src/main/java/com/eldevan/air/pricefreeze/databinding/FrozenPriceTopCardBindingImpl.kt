/*
 * Binds a price-freeze info card state and a time formatter onto the views of the frozen price top
 * card. Each setter records a bit in mDirtyFlags and requests a rebind: 1 for the formatter, 2 for
 * the state and 4 for a full invalidate. executeBindings takes and clears those bits under the
 * lock, then pushes the state's fields into the views through the Bindings helpers. Text,
 * drawables, visibilities and the click handler are refreshed only when the state changed or a
 * full invalidate is pending, while the expiration label is refreshed on any bit.
 */
package com.eldevan.air.pricefreeze.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.frozen.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.shimmer.ShimmerLayout
import org.joda.time.DateTime

/**
 * The primary constructor gets the slot array from mapBindings and hands the superclass the named
 * views by fixed slot index, for example slot 17 as a TextView and slot 6 as the first
 * ShimmerLayout; a view of another type in a slot throws ClassCastException.
 */
class FrozenPriceTopCardBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _bindings: Array<Any?>
) : FrozenPriceTopCardBinding(_bindingComponent, _root, _bindings[17] as TextView, _bindings[4] as AppCompatImageView, _bindings[15] as AppCompatTextView, _bindings[16] as ConstraintLayout, _bindings[11] as TextView, _bindings[5] as AppCompatTextView, _bindings[3] as TextView, _bindings[2] as TextView, _bindings[9] as AppCompatTextView, _bindings[7] as ConstraintLayout, _bindings[12] as ConstraintLayout, _bindings[1] as TextView, _bindings[6] as ShimmerLayout, _bindings[10] as ShimmerLayout, _bindings[8] as TextView, _bindings[13] as TextView) {

    /**
     * Maps 34 slots, indices 0 through 33, from the root view; sViewsWithIds supplies the resource
     * ids for slots 19 to 33.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 34, null, sViewsWithIds)
    )

    /**
     * Pending-change bits: 1 is the time formatter, 2 the state, 4 a full invalidate. It starts at
     * -1 until init calls invalidateAll, and it is read and written only inside
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Root layout, whose visibility is bound to the state object itself.
     */
    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * Container whose visibility follows the cap-hit message resource.
     */
    @JvmField
    val mboundView14: ConstraintLayout

    /**
     * Text view that receives the terms-and-conditions click handler.
     */
    @JvmField
    val mboundView18: AppCompatTextView

    init {
        (_bindings[33] as AppCompatImageView)
        (_bindings[32] as AppCompatImageView)
        (_bindings[28] as AppCompatImageView)
        (_bindings[31] as TextView)
        (_bindings[22] as CardView)
        (_bindings[23] as TextView)
        (_bindings[27] as TextView)
        (_bindings[20] as ImageView)
        (_bindings[19] as ConstraintLayout)
        (_bindings[21] as AppCompatImageView)
        (_bindings[25] as AppCompatImageView)
        (_bindings[29] as AppCompatImageView)
        (_bindings[24] as View)
        (_bindings[26] as View)
        (_bindings[30] as View)
        // Slots 0, 14 and 18 have no named superclass field, so they are kept here for
        // executeBindings to reach.
        mboundView0 = _bindings[0] as ConstraintLayout
        // Tags on the bound views are cleared, and setRootTag then ties the root view to this
        // binding.
        mboundView0.tag = null
        mboundView14 = _bindings[14] as ConstraintLayout
        mboundView14.tag = null
        mboundView18 = _bindings[18] as AppCompatTextView
        mboundView18.tag = null
        capHitSavingCelebrationText.tag = null
        frozenPriceCardCurrentPriceIcon.tag = null
        frozenPriceTopCardCapHitPrice.tag = null
        frozenPriceTopCardCapHitSavingCelebration.tag = null
        frozenPriceTopCardCapHitText.tag = null
        frozenPriceTopCardCurrentPrice.tag = null
        frozenPriceTopCardCurrentPriceLabel.tag = null
        frozenPriceTopCardExpiration.tag = null
        frozenPriceTopCardFrozenPrice.tag = null
        frozenPriceTopCardPriceDropCelebration.tag = null
        frozenPriceTopCardSavingCelebration.tag = null
        frozenPriceTopCardTitle.tag = null
        loading1.tag = null
        loading2.tag = null
        priceDropCelebrationText.tag = null
        savingCelebrationText.tag = null
        setRootTag(_root)
        // Sets the bits to 4 so the first pass pushes every value, even while both variables are
        // still null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 4 rather than ORing them in; 4 lies inside both masks 0x6 and 0x7,
     * so every block of executeBindings runs on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Stays true until executeBindings has consumed every bit set so far.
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
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes generic ids to the typed setters: 120 is the time formatter and 109 the state.
     * Unknown ids return false, and a value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            120 -> {
                setTimeFormatter(variable as TimeFormatter?)
            }
            109 -> {
                setState(variable as State.PriceFreezeInfoCard?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Stores the formatter, ORs in bit 1 and notifies property 120. Unless other bits are pending,
     * the resulting pass only reformats the expiry.
     */
    override fun setTimeFormatter(Value: TimeFormatter?) {
        this.mTimeFormatter = Value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    /**
     * Stores the state, ORs in bit 2 and notifies property 109; bit 2 falls inside both masks, so
     * the whole card is rebound.
     */
    override fun setState(Value: State.PriceFreezeInfoCard?) {
        this.mState = Value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    /**
     * Works from a snapshot of both variables and the bits. Its locals default to null and false,
     * so with a null state every Bindings call receives null or false and the expiration label is
     * hidden.
     */
    override fun executeBindings() {
        var savingCelebrationResource : TextResource? = null
        var capHitMessageResource : TextResource? = null
        var capHitCelebrationResource : TextResource? = null
        var currentPriceDrawable : DrawableState? = null
        var frozenPriceText : TextState? = null
        var title : TextState? = null
        var loading : Boolean = false
        var currentPrice : TextState? = null
        var capHitPriceText : TextState? = null
        var priceDropCelebrationText : TextState? = null
        var termsAndConditions : (() -> Unit)? = null
        var savingCelebrationText : TextState? = null
        var capHitMessage : TextState? = null
        var currentPriceLabel : TextState? = null
        var capHitCelebrationText : TextState? = null
        var priceDropCelebrationResource : TextResource? = null
        val timeFormatter = mTimeFormatter
        val state = mState
        val dirtyFlags : Long
        var expiryDateTime : DateTime? = null
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // dirties the flags again for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Any bit under mask 0x7 means values must be read; the state's fields are read only when
        // a state is set.
        if ((dirtyFlags and 0x7L) != 0L) {
            if (state != null) {
                // read state.priceDropCelebrationText
                priceDropCelebrationText = state.priceDropCelebrationText
                // read state.termsAndConditions
                termsAndConditions = state.termsAndConditions
                // read state.capHitMessage
                capHitMessage = state.capHitMessage
                // read state.currentPriceDrawable
                currentPriceDrawable = state.currentPriceDrawable
                // read state.title
                title = state.title
                // read state.capHitCelebrationText
                capHitCelebrationText = state.capHitCelebrationText
                // read state.frozenPriceText
                frozenPriceText = state.frozenPriceText
                // read state.loading
                loading = state.loading
                // read state.currentPriceLabel
                currentPriceLabel = state.currentPriceLabel
                // read state.capHitPriceText
                capHitPriceText = state.capHitPriceText
                // read state.savingCelebrationText
                savingCelebrationText = state.savingCelebrationText
                // read state.currentPrice
                currentPrice = state.currentPrice



                // read state.expiryDateTime
                expiryDateTime = state.expiryDateTime
            }
        
            // The TextResource inside four of the TextState fields drives the visibility of the
            // celebration and cap-hit views.
            if ((dirtyFlags and 0x6L) != 0L) {
                // read state?.priceDropCelebrationText.value
                priceDropCelebrationResource = priceDropCelebrationText?.value
                // read state?.capHitMessage.value
                capHitMessageResource = capHitMessage?.value
                // read state?.capHitCelebrationText.value
                capHitCelebrationResource = capHitCelebrationText?.value
                // read state?.savingCelebrationText.value
                savingCelebrationResource = savingCelebrationText?.value
            }
        }
        // Mask 0x6 leaves out bit 1. A formatter-only change (flags 1, and 1 and 6 is 0) skips
        // these calls, while setState plus setTimeFormatter (flags 3, and 3 and 6 is 2) runs them.
        if ((dirtyFlags and 0x6L) != 0L) {

            Bindings.safeText(this.capHitSavingCelebrationText, capHitCelebrationText)
            Bindings.safeDrawable(this.frozenPriceCardCurrentPriceIcon, currentPriceDrawable)
            Bindings.safeText(this.frozenPriceTopCardCapHitPrice, capHitPriceText)
            // The celebration containers get their visibility from the extracted resource, while
            // their text views receive the whole TextState.
            Bindings.visibility(this.frozenPriceTopCardCapHitSavingCelebration, capHitCelebrationResource)
            Bindings.safeText(this.frozenPriceTopCardCapHitText, capHitMessage)
            Bindings.safeText(this.frozenPriceTopCardCurrentPrice, currentPrice)
            Bindings.safeText(this.frozenPriceTopCardCurrentPriceLabel, currentPriceLabel)
            Bindings.safeText(this.frozenPriceTopCardFrozenPrice, frozenPriceText)
            Bindings.visibility(this.frozenPriceTopCardPriceDropCelebration, priceDropCelebrationResource)
            Bindings.visibility(this.frozenPriceTopCardSavingCelebration, savingCelebrationResource)
            Bindings.safeText(this.frozenPriceTopCardTitle, title)
            // Both shimmer placeholders share the single loading flag.
            Bindings.visibility(this.loading1, loading)
            Bindings.visibility(this.loading2, loading)
            Bindings.visibility(this.mboundView0, state)
            Bindings.visibility(this.mboundView14, capHitMessageResource)
            Bindings.onClick(this.mboundView18, termsAndConditions)
            Bindings.safeText(this.priceDropCelebrationText, priceDropCelebrationText)
            Bindings.safeText(this.savingCelebrationText, savingCelebrationText)
        }
        // Runs for every pending bit, including a formatter-only change, so the expiry text always
        // follows the latest formatter.
        if ((dirtyFlags and 0x7L) != 0L) {

            // Hide the expiration label when there is no expiry, otherwise show it formatted
            val expirationView = this.frozenPriceTopCardExpiration
            if (expiryDateTime == null) {
                expirationView.visibility = View.GONE
            } else {
                expirationView.visibility = View.VISIBLE
                // A non-null expiry is formatted only once a timeFormatter is set; without one,
                // the text is set to null.
                expirationView.text = timeFormatter?.let {
                    // Applies the formatter's own locale before printing the expiry with the
                    // full-date-with-time-zone pattern.
                    it.fullDateWithTimeZoneFormatter
                        .withLocale(it.locale)
                        .print(expiryDateTime)
                }
            }
        }
    }

    /**
     * Maps the resource ids of views that are only looked up by id to slots 19 through 33 for
     * mapBindings; the map is filled once, when the class loads.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.frozen_price_top_card_top_container, 19)
            sViewsWithIds.put(R.id.frozen_price_top_card_title_icon, 20)
            sViewsWithIds.put(R.id.frozen_price_top_card_wave, 21)
            sViewsWithIds.put(R.id.frozen_price_top_card_card_view, 22)
            sViewsWithIds.put(R.id.frozen_price_top_card_expiration_label, 23)
            sViewsWithIds.put(R.id.separator1, 24)
            sViewsWithIds.put(R.id.price_drop_celebration_icon, 25)
            sViewsWithIds.put(R.id.separator2, 26)
            sViewsWithIds.put(R.id.frozen_price_top_card_frozen_price_label, 27)
            sViewsWithIds.put(R.id.frozen_price_card_frozen_price_icon, 28)
            sViewsWithIds.put(R.id.saving_celebration_icon, 29)
            sViewsWithIds.put(R.id.separator3, 30)
            sViewsWithIds.put(R.id.frozen_price_top_card_after_cap_price_label, 31)
            sViewsWithIds.put(R.id.frozen_price_card_cap_hit_price_icon, 32)
            sViewsWithIds.put(R.id.cap_hit_saving_celebration_icon, 33)
        }
    }
}
