/*
 * Builds the trip summary screen for HotelBookingDetailsActivity with Anko and returns its
 * CoordinatorLayout root. The root holds a vertical layout with the toolbar and a constraint
 * layout, plus an included full-size container layout. The constraint layout holds a scroll view
 * filled by bookingDetailsFairBear and a floating button. The loading stream and the button's
 * click stream are both cut off with takeUntil(destroyed), so neither subscription outlives that
 * observable's first emission. Taps reach the view model only through
 * choosePrimaryContactAction().
 */
package com.eldevan.mountainview.hotels.activities

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.eldevan.mountainview.R
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.hotels.viewmodels.TripSummaryViewModel
import com.eldevan.mountainview.hotels.views.floatingButton
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.mountainview.views.layout_behavior.OverSnackbarBehavior
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.constraintLayout
import rx.Observable
import rx.functions.Action1

/**
 * The caller owns `destroyed`, and any emission from it ends the subscriptions made in createView;
 * the component creates no teardown of its own.
 */
class TripSummaryUI(
        private val viewModel: TripSummaryViewModel,
        private val loadIndicator: LoadIndicator,
        private val destroyed: Observable<*>
) : AnkoComponent<HotelBookingDetailsActivity> {

    override fun createView(ui: AnkoContext<HotelBookingDetailsActivity>): CoordinatorLayout {
        with(ui) {

            // Shows the shared load indicator while the view model's loading stream stays true,
            // bound before any view is built.
            loadIndicator.doIndicateLoading(viewModel.isLoading().takeWhile { it }.takeUntil(destroyed)).subscribe()

            // The coordinator is the returned root, so its direct children (the vertical layout
            // and the included container) are the ones that can take coordinator behaviors.
            return coordinatorLayout {
                fitsSystemWindows = true

                verticalLayout {
                    include<View>(R.layout.toolbar) {
                        id = R.id.toolbar
                    }

                    constraintLayout {
                        scrollView {
                            // Gives the scroll view an id at runtime, since ConstraintLayout
                            // resolves a child's constraints by view id.
                            id = View.generateViewId()
                            bookingDetailsFairBear(
                                    context.getString(R.string.ready_to_book),
                                    context.getString(R.string.everything_for_booking)
                            )
                        }.lparams(matchParent, matchParent) {
                            // Pinning both top and bottom to the parent, with match-parent size,
                            // makes the scroll view fill the constraint layout.
                            topToTop           = PARENT_ID
                            bottomToBottom     = PARENT_ID
                        }
                        // The button is added after the scroll view, so it draws on top of the
                        // content rather than beside it.
                        floatingButton(resources.getString(R.string.choose_primary_contact)) {
                            // Each click until `destroyed` emits triggers
                            // choosePrimaryContactAction; later clicks are not delivered.
                            Behaviors.onClick(this)
                                    .takeUntil(destroyed)
                                    .subscribe(Action1 { viewModel.choosePrimaryContactAction() })
                        }.lparams(wrapContent, wrapContent) {
                            marginStart        = dip(16)
                            marginEnd          = dip(16)
                            bottomMargin       = dip(16)
                            // With left and right both tied to the parent, the button is centred
                            // horizontally, inset by the 16dp start and end margins.
                            leftToLeft         = PARENT_ID
                            rightToRight       = PARENT_ID
                            bottomToBottom     = PARENT_ID
                        }
                    }.lparams(matchParent, matchParent)
                }.lparams(matchParent, matchParent) {
                    // The behavior is set on the vertical layout because only direct children of
                    // the CoordinatorLayout use layout params behaviors.
                    behavior = OverSnackbarBehavior()
                }


                // Included last, so this full-size container is drawn above the toolbar and
                // content.
                include<View>(R.layout.running_bunny_fragment_container) {
                    fitsSystemWindows = true
                }.lparams(matchParent, matchParent)
            }
        }
    }
}
