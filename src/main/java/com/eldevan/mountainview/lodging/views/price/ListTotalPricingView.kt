/*
 * Shows a lodging's total price line and its savings line by inflating view_combined_discount and
 * pushing TextState values into its binding. Callers set discountAndPeriod, and every derived
 * property below reads from that pair. The setter redraws only when the pair has changed and the
 * watch state is not updating. updateLayout chooses the price template and the savings row, then
 * drops the view in with a bounce after a watch-state change.
 */
package com.eldevan.mountainview.lodging.views.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewCombinedDiscountBinding
import com.eldevan.mountainview.lodging.viewmodel.LodgingDiscountType
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.model.date.DayRange
import kotlin.math.max

class ListTotalPricingView : LinearLayout {
    private lateinit var binding: ViewCombinedDiscountBinding

    /**
     * Pair equality uses DiscountViewModel.equals, so a new value that differs only in
     * hasChangedWatchState or the callback is not stored and does not redraw. A null value is
     * stored but does not call updateLayout, because null?.isUpdating() gives null, not false.
     */
    var discountAndPeriod: Pair<DiscountViewModel, DayRange>? = null
        set(value) {
            if (field != value) {
                field = value
                if (value?.first?.watchState?.isUpdating() == false) {
                    updateLayout()
                }
            }
        }

    private val discountViewModel: DiscountViewModel?
        get() = discountAndPeriod?.first

    /**
     * Zero when no pair is set. Used both as the plural quantity and as the numeral format
     * argument.
     */
    private val nights: Int
        get() = discountAndPeriod?.second?.durationInDays ?: 0

    /**
     * UPDATING_ADDING counts as not watched, so the price hides while a watch is being added. With
     * no view model both comparisons fail and this is false.
     */
    private val isNotWatched: Boolean
        get() = discountViewModel?.watchState == WatchState.NOT_WATCHING || discountViewModel?.watchState == WatchState.UPDATING_ADDING

    /**
     * Null when there is no discount, so the fallback savings text gets a null resource id.
     */
    private val lodgingDiscountType: LodgingDiscountType?
        get() = discountViewModel?.discount?.let {
            LodgingDiscountType.fromDiscountTypeOrDefault(it.discountType)
        }

    private val totalMarketPrice: String?
        get() = discountViewModel?.prices?.totalWebPrice

    private val totalRevisedPrice: String?
        get() = discountViewModel?.prices?.totalPrice

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Inflates with attachToParent set to true, so the layout becomes this view's child and
     * binding is set before any setter can call updateLayout.
     */
    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_combined_discount, this, true
        )
    }

    /**
     * Moves the view from above, by its height or at least MIN_BOUNCE_HEIGHT pixels, down to its
     * place. A view that is still 0 high drops 20px.
     */
    private fun startBounceAnimation(view: View) {
        val animation = TranslateAnimation(
            0f, 0f, -1 * max(view.height.toFloat(), MIN_BOUNCE_HEIGHT), 0f
        )
        animation.duration = DROP_ANIMATION_DURATION
        animation.interpolator = BounceInterpolator()
        view.startAnimation(animation)
    }

    fun updateLayout() {

        // Chooses the price line. It is hidden when not watched. With a discount and both prices,
        // it uses the three-argument plural: for 3 nights, the form for 3 with market price,
        // revised price and 3. With only the revised price, it uses the two-argument plural.
        // Otherwise it is hidden.
        val formattedPrice: TextState = if (isNotWatched) {
            TextState.gone
        } else {
            if (discountViewModel?.discount != null && totalMarketPrice != null && totalRevisedPrice != null) {
                TextState.HtmlValue(
                    TextResource.Quantity(
                        R.plurals.hotels_struck_and_revised_template, nights, listOf(
                            TextResource.FormatArg.GeneralArg(totalMarketPrice),
                            TextResource.FormatArg.GeneralArg(totalRevisedPrice),
                            TextResource.FormatArg.NumeralArg(nights)
                        )
                    )
                )
            } else if (totalRevisedPrice != null) {
                TextState.HtmlValue(
                    TextResource.Quantity(
                        R.plurals.overall_price, nights, listOf(
                            TextResource.FormatArg.GeneralArg(totalRevisedPrice),
                            TextResource.FormatArg.NumeralArg(nights)
                        )
                    )
                )
            } else {
                TextState.gone
            }
        }

        val discountString = discountViewModel?.discount?.totalSavings?.text
        // Shows the totalSavings text in hotels_saved_total when present, or else the discount
        // type's own resource.
        val regularSavingsTemplate = if (discountString != null) {
            TextState.Value(R.string.hotels_saved_total, listOf(TextResource.FormatArg.GeneralArg(discountString)))
        } else {
            getTextValue(lodgingDiscountType?.resId)
        }

        // Only one of the two savings rows gets the text, and the carrot icon appears only with
        // the CARROT_CASH row.
        if (lodgingDiscountType == LodgingDiscountType.CARROT_CASH) {
            binding.carrotCashSavings = regularSavingsTemplate
            binding.regularSavings = TextState.gone
            binding.discountIcon = carrot_icon
        } else {
            binding.regularSavings = regularSavingsTemplate
            binding.carrotCashSavings = TextState.gone
            binding.discountIcon = DrawableState.gone
        }

        binding.formattedPrice = formattedPrice
        // Applies the bound values now rather than on the next frame.
        binding.executePendingBindings()

        // Bounces only when the watch state has changed and settled on WATCHING or NOT_WATCHING,
        // not while it is in an updating state.
        if (discountViewModel?.hasChangedWatchState == true) {
            val state = discountViewModel?.watchState
            if (state == WatchState.WATCHING || state == WatchState.NOT_WATCHING) {
                startBounceAnimation(this)
            }
        }
    }


    companion object {
        private val carrot_icon = DrawableState.Value(R.drawable.ic_carrot)
        /**
         * Milliseconds for the whole drop and bounce.
         */
        private const val DROP_ANIMATION_DURATION = 500L
        private const val MIN_BOUNCE_HEIGHT = 20f
    }
}
