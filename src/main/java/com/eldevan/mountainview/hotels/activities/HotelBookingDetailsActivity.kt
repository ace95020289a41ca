/*
 * Shows the hotel booking summary and provides view builders for the booking details layout and
 * price alerts. The activity hands a fresh TripSummaryViewModel to TripSummaryUI together with its
 * load indicator, and opens the primary contact screen whenever the view model asks to choose one.
 * bookingDetailsFairBear stacks a mascot banner, hotelInfoHeader and three card() rows.
 * hotelInfoHeader reuses card() and adds a check-out block aligned to the same 68 dp text column.
 * priceDrops and priceRaises pass a formatted message to priceAlert.
 */
package com.eldevan.mountainview.hotels.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.hotels.viewmodels.TripSummaryViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.google.android.material.snackbar.Snackbar
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class HotelBookingDetailsActivity : HopperAppCompatActivity(), LoadIndicator.LoadIndicating {
    /**
     * The same instance is returned through LoadIndicating and passed to TripSummaryUI.
     */
    private val loadIndicator = LoadIndicator("HotelBookingDetailsActivity")
    override fun getLoadIndicator(): LoadIndicator = loadIndicator

    companion object {
        fun intent(context: Context): Intent = context.intentFor<HotelBookingDetailsActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setTitle(R.string.booking_details)
        val viewModel = TripSummaryViewModel()
        TripSummaryUI(viewModel, loadIndicator, destroyed).setContentView(this@HotelBookingDetailsActivity)
        setupToolbar(ToolbarNavButton.Back)

        // Each emission starts PrimaryContactActivity, whose intent carries
        // FLAG_ACTIVITY_SINGLE_TOP; the subscription ends when destroyed emits.
        viewModel.choosePrimaryContact.takeUntil(destroyed).subscribe { startActivity(PrimaryContactActivity.intent(this)) }
    }
}

/**
 * Builds the booking details column: a grey banner with the bear image beside the header and
 * message text, the hotel header card, three info cards with top dividers, and an 80 dp grey
 * spacer. The header and message parameters feed only the banner text.
 */
fun ViewManager.bookingDetailsFairBear(header: String, message: String): LinearLayout = verticalLayout {
    linearLayout {
        backgroundColor = Colors.greyLightest
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

        frameLayout {
            // The bear is 88x81 dp and starts 16 dp down, so its bottom edge sits at 97 dp, the
            // same as the text column's fixed height.
            imageView {
                imageResource = R.drawable.fair_bear
            }.lparams {
                height = dip(81)
                width = dip(88)
                topMargin = dip(16)
                bottomMargin = dip(0)
            }

            // The triangle sits in the same frame 78 dp from the top, so its 19 dp height also
            // ends at 97 dp, level with the banner's bottom and 16 dp in from the start.
            imageView {
                imageResource = R.drawable.white_triangle_rounded
                baselineAlignBottom = true


            }.lparams {
                height = dip(19)
                width = dip(30)
                bottomMargin = dip(0)
                topMargin = dip(78)
                marginStart = dip(16)
            }
        }.lparams {
            width = wrapContent
            height = wrapContent
            bottomMargin = dip(0)
        }


        // Because the height is fixed at 97 dp, a longer message does not grow the banner.
        verticalLayout {
            textView(header) {
                typeface = Typefaces.robotoMedium
                textSize = 16f
                textColor = Colors.greyDark
            }.lparams {
                width = wrapContent
                height = wrapContent
                topMargin = dip(16)
                bottomMargin = dip(5)
            }
            textView(message) {
                typeface = Typefaces.robotoRegular
                textSize = 14f
                setLineSpacing(6f, 1f)
                textColor = Colors.greyMid
                gravity = Gravity.FILL



            }.lparams {
                width = wrapContent
                height = wrapContent
                bottomMargin = dip(18)
            }
        }.lparams {
            width = matchParent
            height= dip(97)
            marginStart = dip(17)
            marginEnd = dip(56)
        }
    }
    hotelInfoHeader("Sample Hotel", "1 Example Street", "17.12.2018", "20.12.2018")

    card(CardInfo("Free Cancellations", "This booking can be cancelled for a full refund up until 48 hours before your arrival."), R.drawable.ic_hotel_cancellation, true)
    card(CardInfo("Bed Type", "Room type will be assigned at check in and will accommodate 2 guests"), R.drawable.ic_hotel_room, true)
    // The ${'$'} template yields a literal dollar sign, so the header reads $1,271.
    card(CardInfo("${'$'}1,271","Total price for 5 nights, pre-tax"), R.drawable.ic_hotel_payment, true)

    frameLayout {
        backgroundColor = Colors.greyLightest
    }.lparams {
        width = matchParent
        height = dip(80)
    }

}

/**
 * Builds a flat card (0 radius, 2 dp elevation) holding the location card, the check-in card and a
 * check-out block. The check-in card skips its bottom margin so the check-out title follows
 * directly. The check-out text repeats card()'s 68 dp start, 56 dp end and 24 dp bottom margins,
 * so it reads as part of the same row.
 */
fun ViewManager.hotelInfoHeader(hotelName: String, hotelAddress: String, checkIn: String, checkOut: String): CardView = cardView {
    radius = 0f
    // dip returns whole pixels, which are converted back to Float for the elevation.
    cardElevation = dip(2f).toFloat()

    verticalLayout {
        card(CardInfo(hotelName, hotelAddress), R.drawable.ic_hotel_location, true)
        card(CardInfo(resources.getString(R.string.hotel_check_in), checkIn), R.drawable.ic_hotel_dates, false, true)
        cardView {

            verticalLayout {

                textView {
                    text = resources.getString(R.string.hotel_check_out)
                    textSize = 14f
                    textColor = Colors.greyDark
                    id = View.generateViewId()
                    typeface = Typefaces.robotoMedium
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    marginStart = dip(68)
                }

                textView {
                    typeface = Typefaces.robotoRegular
                    text = checkOut
                    textSize = 14f
                    textColor = Colors.greyMid
                    id = View.generateViewId()
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    marginStart = dip(68)
                    marginEnd = dip(56)
                    bottomMargin = dip(24)
                }
            }
        }
    }
}

/**
 * Builds one info row: the icon 24 dp from the start, the header at 68 dp, and the message below
 * the header, stretched between a 68 dp start and a 56 dp end. With topFrame, a 1 dp divider is
 * added and everything moves 24 dp down, so the icon's top margin is 6 + 24 = 30 dp and the
 * header's is 24 dp; without it they are 6 and 0. skipBottomMargin drops the message's 24 dp
 * bottom margin.
 */
fun ViewManager.card(cardInfo: CardInfo, @DrawableRes imageId: Int, topFrame: Boolean = false, skipBottomMargin: Boolean = false): CardView = cardView {
    radius = 0f
    cardElevation = dip(2f).toFloat()

    constraintLayout {
        // A one-pixel divider on top pushes the card content further down
        val topOffset = if(topFrame) {
            val topDivider = frameLayout {

            }
            // The divider has no constraints, so it stays at the layout's top-left and spans the
            // full width.
            topDivider.layoutParams = ConstraintLayout.LayoutParams(matchParent, dip(1))
            topDivider.setBackgroundColor(Colors.greyLighter)

            24
        } else 0

        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent)

        imageView {
            id = View.generateViewId()

            setImageResource(imageId)
        }.lparams {
            width = wrapContent
            height = wrapContent
            topMargin = dip(6 + topOffset)
            marginStart = dip(24)
            startToStart = PARENT_ID
            topToTop = PARENT_ID
        }

        val headerView = textView {
            text = cardInfo.header
            textSize = 14f
            textColor = Colors.greyDark
            // The message view constrains to this generated id, so it has to be set before that
            // view is built.
            id = View.generateViewId()
            typeface = Typefaces.robotoMedium
        }.lparams {
            width = wrapContent
            height = wrapContent
            marginStart = dip(68)
            topMargin = dip(topOffset)
            startToStart = PARENT_ID
            topToTop = PARENT_ID
        }

        textView {
            typeface = Typefaces.robotoRegular
            text = cardInfo.message
            textSize = 14f
            textColor = Colors.greyMid
            id = View.generateViewId()
            gravity = Gravity.FILL_HORIZONTAL
        }.lparams {
            // Width 0 means match constraints: the message fills the space between its 68 dp and
            // 56 dp margins and wraps there.
            width = 0
            height = wrapContent
            topToBottom = headerView.id
            marginStart = dip(68)
            marginEnd = dip(56)
            startToStart = PARENT_ID
            // Tying the bottom to the parent makes the card end below the message plus any bottom
            // margin.
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            if(!skipBottomMargin) {
                bottomMargin = dip(24)
            }
        }
    }
}

/**
 * Builds the price-dropped message around the amount and shows it with the falling-price icon and
 * green action text.
 */
fun priceDrops(view: View, amount: String) {
    val resources = view.resources
    val message = resources.getString(R.string.hotel_price_dropped, amount)
    priceAlert(view, message, R.drawable.ic_price_dropping, Colors.alertGreen)
}

/**
 * Same as priceDrops, but with the price-rising message, icon and orange action text.
 */
fun priceRaises(view: View, amount: String) {
    val resources = view.resources
    val message = resources.getString(R.string.hotel_price_gone_up, amount)
    priceAlert(view, message, R.drawable.ic_price_raising, Colors.actionOrange)
}

/**
 * Shows the message in a snackbar anchored to v that stays until dismissed, with the icon at the
 * start of its text and a tinted action.
 */
fun priceAlert(v: View, message: String, @DrawableRes iconId: Int, @ColorInt actionTextColor: Int) {
    val snackbar = Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE)
    // The empty handler still adds the action button, and tapping that button dismisses the
    // snackbar.
    snackbar.setAction(R.string.got_it) {  }

    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    // The icon goes in the start slot; the zeros leave the top, end and bottom slots empty.
    textView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0,0,0)

    snackbar.setActionTextColor(actionTextColor)
    textView.compoundDrawablePadding = v.dip(8)
    snackbar.show()
}
