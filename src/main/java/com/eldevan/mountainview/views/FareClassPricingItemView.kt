/*
 * Builds one row of a fare-class pricing list: a divider line above a credit-card icon, with a
 * per-person price and a disclaimer below it. The init block subscribes to the view model's
 * pricing stream. For each item it writes the total and the disclaimer text, then resizes the
 * divider's side margins. createView must run before the first item is delivered, because both
 * setters use the lateinit views that createView assigns. The subscription is added to the
 * caller's CompositeDisposable, so the caller decides when it is cleared.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.viewmodels.FareClassItemPricingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignStart
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.endOf
import org.jetbrains.anko.imageView
import org.jetbrains.anko.below
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.view

/**
 * The context parameter is used only to build each item's disclaimer text; the views themselves
 * come from the AnkoContext passed to createView.
 */
class FareClassPricingItemView(val viewModel: FareClassItemPricingViewModel, context: Context, compositeDisposable: CompositeDisposable) : AnkoComponent<ViewGroup> {

    /**
     * Assigned inside createView and read by the setters; touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pricePerPersonTextView: TextView
    private lateinit var pricingDisclaimerTextView: TextView
    private lateinit var keyline: View

    init {
        // observeOn hands each item to the main thread, so the view setters run on the UI thread
        // whichever thread emits.
        viewModel.pricingItemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { item ->
            setText(item.totalAmount, item.disclaimerText(context))
            setShouldShowFullWidthKeyline(item.shouldShowFullWidthKeyLine)

        }.addTo(compositeDisposable)
    }

    private fun setText(pricePerPerson: String, pricingDisclaimer: String) {
        pricePerPersonTextView.text = pricePerPerson
        pricingDisclaimerTextView.text = pricingDisclaimer
    }

    private fun setShouldShowFullWidthKeyline(shouldShowFullWidthKeyline: Boolean) {
        // The cast holds because the keyline sits in the vertical LinearLayout and is given
        // LinearLayout.LayoutParams in createView.
        val params = keyline.layoutParams as LinearLayout.LayoutParams
        // A full-width keyline takes a negative margin equal to default_medium_margin, so it
        // reaches that far past the row on each side; otherwise it is inset by
        // fare_details_pricing_keyline_margin, the same value createView starts with. For example,
        // a medium margin of 16px gives -16px on both left and right.
        val margin =
            if(shouldShowFullWidthKeyline)
                - keyline.context.dimen(R.dimen.default_medium_margin)
            else
                keyline.context.dimen(R.dimen.fare_details_pricing_keyline_margin)

        params.leftMargin = margin
        params.rightMargin = margin

        keyline.layoutParams = params //causes layout update
    }

    override fun createView(ui: AnkoContext<ViewGroup>): View {
        return with(ui) {
            verticalLayout() {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    width = matchParent
                    height = wrapContent
                }
                // Lets a keyline with negative margins draw outside this layout's bounds instead
                // of being cut off.
                clipChildren = false

                keyline = view {
                    id = View.generateViewId()
                    backgroundColorResource = R.color.listview_divider
                    // One dp high and full width, with 24dp of space below it before the pricing
                    // block.
                    layoutParams = LinearLayout.LayoutParams(matchParent, dip(1)).apply {
                        bottomMargin = dip(24)
                        leftMargin = context.dimen(R.dimen.fare_details_pricing_keyline_margin)
                        rightMargin = context.dimen(R.dimen.fare_details_pricing_keyline_margin)
                    }
                }

                relativeLayout {
                    id = View.generateViewId()
                    leftPadding = dip(12)
                    rightPadding = dip(0)
                    topPadding = dip(24)
                    bottomPadding = dip(24)

                    val iconImageView = imageView {
                        id = View.generateViewId()
                        setImageResource(R.drawable.ic_credit_card)
                    }

                    // A fixed 19x20dp icon pinned to the top start corner, 8dp down and 15dp
                    // before the price text.
                    iconImageView.layoutParams = RelativeLayout.LayoutParams(context.dip(19), context.dip(20)).apply {
                        rightMargin = dip(15)
                        topMargin = dip(8)
                        leftMargin = dip(1)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                    }

                    val perPersonPriceTextView = textView() {
                        id = View.generateViewId()
                        textSize = 14F
                        textColor = Colors.greyDark
                        typeface = Typefaces.robotoMedium
                    }

                    perPersonPriceTextView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // The price's top lines up with the icon's top and sits just after it; the
                        // disclaimer below shares the price's start edge, so both text lines form
                        // one column.
                        alignTop(iconImageView)
                        endOf(iconImageView)
                    }

                    val disclaimerTextView = textView() {
                        id = View.generateViewId()
                        textSize = 14F
                        textColor = Colors.greyMid
                        typeface = Typefaces.robotoRegular
                    }

                    disclaimerTextView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        below(perPersonPriceTextView)
                        alignStart(perPersonPriceTextView)
                    }


                    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        width = matchParent
                        height = wrapContent
                    }

                    // Keeps these views for setText, which the subscription calls for every
                    // pricing item.
                    pricePerPersonTextView = perPersonPriceTextView
                    pricingDisclaimerTextView = disclaimerTextView
                }

            }
        }
    }
}
