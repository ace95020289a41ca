/*
 * Builds one row with Anko: a constraint layout holding a locator label, an airline icon and name,
 * and a copy-and-go button. Each child subscribes to its view-model stream as it is created, moves
 * emissions to the main thread before touching the view, and adds the subscription to the caller's
 * CompositeDisposable. Every view gets a generated id first, because applyConstraintSet connects
 * views by id. Button taps go back to the view model through configurePrimaryActionButton.
 */
package com.eldevan.mountainview.booking.support

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.eldevan.mountainview.R
import com.eldevan.mountainview.extensions.endPadding
import com.eldevan.mountainview.extensions.startPadding
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.utils.AirlineImages
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.button
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.matchConstraint

/**
 * Nothing here disposes the subscriptions. They live until the owner clears compositeDisposable,
 * and each createView call adds a fresh set.
 */
class LocatorCheckInView(private val viewModel: LocatorCheckInViewModel, private val compositeDisposable: CompositeDisposable) : AnkoComponent<ViewGroup> {

    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
        constraintLayout {
            // Generated ids keep this row's views distinct when several rows are built with the
            // same layout.
            id = View.generateViewId()
            layoutParams = lParams(width = matchParent, height = wrapContent)

            val locatorTextView = textView {
                id = View.generateViewId()
                textSize = 19f
                textColor = Colors.greyDark
                typeface = Typefaces.robotoBold
            }.apply {
                // matchConstraint lets the start and end connections set the width, so the locator
                // fills the space from the parent's start margin up to 16dp before the button.
                layoutParams = lParams(width = matchConstraint, height = wrapContent)
                viewModel.locator
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { locator ->  text = locator}
                    .addTo(compositeDisposable)
            }

            val airlineIcon = imageView {
                id = View.generateViewId()
            }.apply {
                layoutParams = lParams(width = dip(16), height = dip(16))
                // The lookup in map runs on whatever thread airlineCode emits on. Only
                // setImageResource is moved to the main thread.
                viewModel.airlineCode
                    .map { AirlineImages.getResCode(ctx, it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { resCode ->  setImageResource(resCode)}
                    .addTo(compositeDisposable)
            }

            val airlineNameTextView = textView {
                id = View.generateViewId()
                textSize = 15f
                textColor = Colors.greyMid
                typeface = Typefaces.robotoRegular
            }.apply {
                // dip(0) is 0 px, the same value as a match constraint. The name therefore
                // stretches from the icon's end to the button's start instead of wrapping its
                // text.
                layoutParams = lParams(width = dip(0), height = wrapContent)
                viewModel.airlineName
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { airlineName ->  text = airlineName}
                    .addTo(compositeDisposable)
            }

            val primaryActionButton = button {
                id = View.generateViewId()
                startPadding = dip(16)
                endPadding = dip(16)
                textSize = 15F
                textColor = Colors.accent
                typeface = Typefaces.robotoMedium
                backgroundResource = R.drawable.selectable_border_grey_lighter_rounded
                setText(R.string.copy_and_go)
            }.apply {
                layoutParams = lParams(width = wrapContent, height = wrapContent)
                configurePrimaryActionButton(viewModel, compositeDisposable)
            }

            // Row height comes from the taller of two stacks. The left stack is 24dp, then the
            // locator, 4dp, the 16dp icon and 24dp. The right stack is the button plus 24dp above
            // and below.
            applyConstraintSet {
                locatorTextView {
                    connect(
                        TOP to TOP of PARENT_ID margin dip(24),
                        START to START of PARENT_ID margin dip(24),
                        END to START of primaryActionButton margin dip(16),
                        BOTTOM to TOP of airlineIcon margin dip(4)
                    )
                }
                airlineIcon {
                    connect(
                        START to START of PARENT_ID margin dip(24),
                        BOTTOM to BOTTOM of PARENT_ID margin dip(24)
                    )
                }
                // With no top connection, the name lines up with the icon's bottom edge and grows
                // upward.
                airlineNameTextView {
                    connect(
                        START to END of airlineIcon margin dip(4) ,
                        BOTTOM to BOTTOM of airlineIcon,
                        END to START of primaryActionButton margin dip(16)
                    )
                }
                // Top and bottom are both tied to the parent, so the button sits vertically
                // centred at the row's end.
                primaryActionButton {
                    connect(
                        TOP to TOP of PARENT_ID margin dip(24),
                        END to END of PARENT_ID margin dip(24),
                        BOTTOM to BOTTOM of PARENT_ID margin dip(24)
                    )
                }
            }
        }
    }

    companion object {


        /**
         * The function is a private extension in the companion, so only this view can wire a
         * button this way. The click stream is bound to the receiver button.
         */
        private fun Button.configurePrimaryActionButton(viewModel: LocatorCheckInViewModel, compositeDisposable: CompositeDisposable) {
            RxView.clicks(this)
                .map(VoidToUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This runs on the main thread once per tap. Taps are not filtered, so quick
                    // repeated taps each reach the view model.
                    viewModel.onPrimaryActionPressed()
                }
                .addTo(compositeDisposable)
        }
    }
}
