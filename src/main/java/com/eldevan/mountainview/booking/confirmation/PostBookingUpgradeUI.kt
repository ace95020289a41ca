/*
 * Builds the booking confirmation screen in code with Anko as a relative layout. A white, elevated
 * toolbar is pinned to the top, and an options container is anchored to the bottom. A recycler
 * view fills the space between them. The container holds two text options that start invisible and
 * a full-width button that starts gone. Every view gets a resource id so other code can find it
 * and fill in or reveal it.
 */
package com.eldevan.mountainview.booking.confirmation

import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.eldevan.mountainview.R
import com.eldevan.mountainview.extensions.attrAsDimen
import com.eldevan.mountainview.styles.Typefaces

import org.jetbrains.anko.*
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.recyclerview.v7.recyclerView

class PostBookingUpgradeUI: AnkoComponent<Any> {
    override fun createView(ui: AnkoContext<Any>) = with(ui) {
        relativeLayout {
            // Lets the root pad itself for the system bars instead of drawing beneath them.
            fitsSystemWindows = true

            toolbar {
                id = R.id.toolbar
                // The title is left empty, so the toolbar shows no text until something else sets
                // one.
                title = ""
                minimumHeight = context.attrAsDimen(android.R.attr.actionBarSize)
                backgroundColor = ContextCompat.getColor(context, R.color.white)
                // dimen yields whole pixels, which are converted to the float that elevation
                // requires.
                elevation = context.dimen(R.dimen.action_bar_elevation).toFloat()
            }.lparams(width = matchParent, height = wrapContent) { alignParentStart(); alignParentTop(); alignParentEnd() }

            recyclerView {
                id = R.id.post_booking_recycler_view
            }.lparams(width = matchParent, height = dip(525)) {
                // This refers to the container declared further down. RelativeLayout resolves
                // sibling rules by id when it measures, so the declaration order does not matter.
                above(R.id.user_options_container)
                below(R.id.toolbar)
                marginStart = dip(24)
                marginEnd = dip(24)
            }

            verticalLayout {
                id = R.id.user_options_container
                textView {
                    id = R.id.user_option_yes
                    textColor = ContextCompat.getColor(context, R.color.sky_blue)
                    typeface = Typefaces.robotoMedium
                    background = ContextCompat.getDrawable(context, R.drawable.border_grey_lighter_rounded)
                    padding = dip(10)
                    // INVISIBLE still reserves the option's space, so revealing it later does not
                    // shift the layout. No text is set here.
                    visibility = View.INVISIBLE
                }.lparams(width = wrapContent, height = wrapContent) {
                    bottomMargin = dip(8)
                    // Inside the vertical layout, this right-aligns the option (left-aligns it in
                    // right-to-left locales).
                    gravity = Gravity.END
                }

                textView {
                    id = R.id.user_option_no
                    textColor = ContextCompat.getColor(context, R.color.sky_blue)
                    typeface = Typefaces.robotoMedium
                    background = ContextCompat.getDrawable(context, R.drawable.border_grey_lighter_rounded)
                    padding = dip(10)
                    visibility = View.INVISIBLE
                }.lparams(width = wrapContent, height = wrapContent) {
                    bottomMargin = dip(8)
                    gravity = Gravity.END
                }

                button {
                    id = R.id.user_option_final
                    setText(R.string.view_trip_details_button)
                    textColor = ContextCompat.getColor(context, R.color.white)
                    background = ContextCompat.getDrawable(context, R.drawable.blue_rounded_corner_background)
                    // Unlike the two options, GONE takes up no space, so the container shrinks
                    // until the button is shown.
                    visibility = View.GONE
                }.lparams(width = matchParent, height = wrapContent)
            }.lparams(width = matchParent, height = wrapContent) { alignParentBottom(); alignParentEnd(); margin = dip(24) }
        }
    }
}
