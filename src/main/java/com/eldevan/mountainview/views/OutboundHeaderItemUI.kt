/*
 * Builds a rounded card for the outbound leg and keeps its text, icon and visibility in step with
 * the view model through Rx subscriptions. createView creates the views and lays them out with a
 * ConstraintSet, then calls one configure method per child. Each configure method subscribes to
 * viewModel.outboundHeaderItemObservable (or experimentVariant), does the mapping upstream, and
 * switches to the main thread before touching a view. All subscriptions go into the shared
 * compositeDisposable, so disposing it stops every update and the click handler. A start-side
 * Barrier keeps the left-column text from running under the right-column labels.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.eldevan.mountainview.R
import com.eldevan.androidktx.fromHtml
import com.eldevan.mountainview.extensions.toObservable
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.models.v2.experiments.Experiment
import com.eldevan.mountainview.styles.Backgrounds
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.utils.AirlineImages
import com.eldevan.mountainview.utils.LabelStrings
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.lines
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout

/**
 * Layout for the outbound header item.
 * Displays information about the outbound leg: airline, destination, depart/arrive times, duration, and stops.
 */
class OutboundHeaderItemUI(val viewModel: SliceListItemViewModel.OutboundHeaderItemViewModel,
                           val compositeDisposable: CompositeDisposable) : AnkoComponent<ViewGroup> {
    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
        val view = constraintLayout {
            id = View.generateViewId()
            // Setting margin first writes all four sides to 16dp, and bottomMargin then overrides
            // only the bottom; swapping the two lines would put the bottom margin back to 16dp.
            lparams(width = matchParent, height = wrapContent) {
                margin = dip(16)
                bottomMargin = 0
            }
            // The corner radius is 8dp converted to pixels, passed as a float.
            background = Backgrounds.roundedCornerDrawable(Colors.greyLightest, dip(8).toFloat())

            // titleTextView
            val titleTextView = textView {
                id = View.generateViewId()
                textSize = 14F
                textColor = Colors.greyDark
                typeface = Typefaces.robotoMedium
                // The single line plus end ellipsizing is what lets layout.getEllipsisCount(0)
                // report truncation, which the listener in configureTitleTextView relies on to
                // switch to the short title.
                lines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(width = 0, height = wrapContent)
            // The width of 0 makes the title's width come from its constraints: from 16dp inside
            // the parent's start to 4dp before the barrier.
            configureTitleTextView(titleTextView, context)

            // airlineIcon
            val airlineIcon = imageView {
                id = View.generateViewId()
            }.lparams(dimen(R.dimen.airline_icon), dimen(R.dimen.airline_icon))
            // The icon size comes from the airline_icon dimension, which is used for both width
            // and height.
            configureAirlineIcon(airlineIcon, context)

            // airlineTextView
            val airlineTextView = textView {
                id = View.generateViewId()
                textSize = 14F
                textColor = Colors.greyMid
                typeface = Typefaces.robotoMedium
            }.lparams(width = 0, height = wrapContent)
            configureAirlineTextView(airlineTextView)

            // viewLabel
            val viewLabel = textView {
                id = View.generateViewId()
                textSize = 14F
                textColor = Colors.accent
                typeface = Typefaces.robotoMedium
                // This label has fixed text and no subscription. It is only affected by the
                // experiment variant.
                setText(R.string.view)
            }.lparams(wrapContent, wrapContent)

            // timeLabel
            val timeLabel = textView {
                id = View.generateViewId()
                textSize = 14F
                textColor = Colors.greyMid
                typeface = Typefaces.robotoMedium
            }.lparams(wrapContent, wrapContent)
            configureTimeLabel(timeLabel, context)

            // durationStopsLabel
            val durationStopsLabel = textView {
                id = View.generateViewId()
                textSize = 14F
                textColor = Colors.greyMid
                typeface = Typefaces.robotoMedium
            }.lparams(wrapContent, wrapContent)
            configureDurationStopsLabel(durationStopsLabel, context)

            // The barrier isn't built with the DSL as a child view, so its id is made here and
            // handed to createBarrier below.
            val barrierId = View.generateViewId()

            applyConstraintSet {
                // A START barrier sits at the leftmost start edge of the three right-hand labels.
                // The title and airline text end 4dp before it, so a wider time or duration label
                // makes the left-column text narrower instead of overlapping it.
                createBarrier(barrierId,
                        Barrier.START,
                        viewLabel.id, timeLabel.id, durationStopsLabel.id
                )

                // The title is pinned to the top-left corner, and its end is limited by the
                // barrier.
                titleTextView {
                    connect(
                            TOP to TOP of PARENT_ID margin dip(16),
                            START to START of PARENT_ID margin dip(16),
                            END to START of barrierId margin dip(4)
                    )
                }

                // The vertical run of parent top, then title, then 4dp gap, then icon, then 16dp
                // to the parent bottom sets the card's height on the left side.
                airlineIcon {
                    connect(
                            START to START of PARENT_ID margin dip(16),
                            BOTTOM to BOTTOM of PARENT_ID margin dip(16),
                            TOP to BOTTOM of titleTextView margin dip(4)
                    )
                }

                // With its top and bottom both tied to the icon, the airline name is centred
                // vertically on the icon and starts 8dp to its right.
                airlineTextView {
                    connect(
                            TOP to TOP of airlineIcon,
                            BOTTOM to BOTTOM of airlineIcon,
                            START to END of airlineIcon margin dip(8),
                            END to START of barrierId margin dip(4)
                    )
                }

                // Tying both top and bottom to the parent centres this label vertically in the
                // card, at the end edge.
                viewLabel {
                    connect(
                            TOP to TOP of PARENT_ID margin dip(16),
                            BOTTOM to BOTTOM of PARENT_ID margin dip(16),
                            END to END of PARENT_ID margin dip(16)
                    )
                    horizontalBias = 1F
                }

                // The time label sits in the top-right corner, and the duration label below hangs
                // from its bottom.
                timeLabel {
                    connect(
                            TOP to TOP of PARENT_ID margin dip(16),
                            END to END of PARENT_ID margin dip(16)
                    )
                    horizontalBias = 1F
                }

                // Both this label's top and bottom are constrained, so it is placed 4dp below the
                // time label and 16dp above the parent bottom.
                durationStopsLabel {
                    connect(
                            BOTTOM to BOTTOM of PARENT_ID margin dip(16),
                            END to END of PARENT_ID margin dip(16),
                            TOP to BOTTOM of timeLabel margin dip(4)
                    )
                    horizontalBias = 1F
                }
            }

            // This runs after the constraint set is applied. Hiding views with GONE removes them
            // from the layout that was just built.
            configureViewForExperiment(timeLabel, durationStopsLabel, viewLabel)
        }
        // The click handler goes on the root view, so the whole card responds to presses.
        configureViewPressed(view)
        view
    }

    /**
     * Each click is paired with the most recent slice and passed to viewModel.pressed.
     * withLatestFrom drops any click that arrives before the first item has been emitted.
     */
    private fun configureViewPressed(view: View) {
        val sliceObservable = viewModel.outboundHeaderItemObservable
                .map { it.slice }
        Behaviors.onClick(view).toV2Observable()
                .withLatestFrom(sliceObservable) { _, slice -> slice }
                .subscribe(viewModel::pressed)
                .addTo(compositeDisposable)
    }

    /**
     * The title first reads as the emphasized "outbound name to destination". After every global
     * layout, the listener checks the first line of the title. If it is ellipsized, the text is
     * replaced with just the emphasized outbound name. A missing layout (before the first pass)
     * counts as zero ellipsis, so nothing changes.
     */
    private fun configureTitleTextView(titleTextView: TextView, context: Context) {
        // If the title is ellipsized, show only the emphasized outbound name.
        val titleTextViewLayoutListener = {
            val ellipsisCount = titleTextView.layout?.getEllipsisCount(0) ?: 0
            val outboundTitle = ("<strong>" + context.getString(R.string.flight_outbound_name) + "</strong>").fromHtml()
            if (ellipsisCount > 0 && titleTextView.text != outboundTitle) {
                // Changing the text triggers another layout pass. The inequality check above
                // prevents the same replacement from being made again each time it matches.
                titleTextView.text = outboundTitle
            }
        }

        // Kept as a single instance so the same listener can be removed later.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { titleTextViewLayoutListener() }
        // The listener stays attached for as long as the title stream is active, so it runs on
        // every later layout of the title.
        titleTextView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Each header item is turned into its own destination-name stream, and every destination
        // name emitted rebuilds the full title.
        viewModel.outboundHeaderItemObservable.flatMap { it.destinationName.toObservable() }
                .map { destinationName ->
                    val outboundName = context.getString(R.string.flight_outbound_name)
                    // The outbound name and the destination fill the two-argument emphasized
                    // string resource. The result is parsed as HTML so the emphasis renders as
                    // styled text.
                    context.getString(R.string.generic_emphasized_a_to_b, outboundName, destinationName).fromHtml()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { titleTextView.text = it },
                        {},
                        {
                            // The layout listener is removed only when the title stream completes.
                            // An error goes to the empty handler and leaves the listener
                            // registered.
                            titleTextView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * The drawable resource is looked up from the slice's primary carrier upstream of observeOn,
     * and only setImageResource runs on the main thread.
     */
    private fun configureAirlineIcon(airlineIcon: ImageView, context: Context) {
        viewModel.outboundHeaderItemObservable
                .map { AirlineImages.getResCode(context, it.slice.slice().primaryCarrier()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { airlineIcon.setImageResource(it) }
                .addTo(compositeDisposable)
    }

    /**
     * The airline name is shown exactly as the view model provides it.
     */
    private fun configureAirlineTextView(airlineTextView: TextView) {
        viewModel.outboundHeaderItemObservable
                .map { it.airlineName }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { airlineTextView.text = it }
                .addTo(compositeDisposable)
    }

    /**
     * Departure and arrival times are each formatted by LabelStrings and placed into the
     * two-argument generic_a_dash_b string resource.
     */
    private fun configureTimeLabel(timeLabel: TextView, context: Context) {
        viewModel.outboundHeaderItemObservable
                .map {
                    context.getString(R.string.generic_a_dash_b,
                            LabelStrings.localDateTimeToTimeString(it.slice.slice().departureTime()),
                            LabelStrings.localDateTimeToTimeString(it.slice.slice().arrivalTime())
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { timeLabel.text = it }
                .addTo(compositeDisposable)
    }

    /**
     * Zero stops gives the nonstop string. Any other count goes through the stop plural, with the
     * count used both to choose the quantity form and as its format argument. For example, stops =
     * 1 gives the one-stop form, shown as the duration followed by a comma and that text.
     */
    private fun configureDurationStopsLabel(durationStopsLabel: TextView, context: Context) {
        viewModel.outboundHeaderItemObservable
                .map {
                    val stops = it.slice.slice().stops()
                    val stopsFormatted = if (stops == 0) context.getString(R.string.nonstop) else
                        context.resources.getQuantityString(R.plurals.stop, stops, stops)
                    "${it.slice.slice().duration()}, $stopsFormatted"
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { durationStopsLabel.text = it }
                .addTo(compositeDisposable)
    }

    /**
     * The ViewOutbound variant hides the time and duration labels, leaving only the view label on
     * the right. The DetailedOutbound variant hides the view label. Any other name changes
     * nothing. No branch sets a view back to VISIBLE, so a view hidden by an earlier variant stays
     * hidden.
     */
    private fun configureViewForExperiment(timeLabel: View, durationStopsLabel: View, viewLabel: View) {
        viewModel.experimentVariant
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The variant name is compared to each enum constant's toString, so a match
                    // depends on those strings being exactly equal.
                    when (it.name()) {
                        Experiment.Variant.Name.ViewOutbound.toString() -> {
                            timeLabel.visibility = View.GONE
                            durationStopsLabel.visibility = View.GONE
                        }
                        Experiment.Variant.Name.DetailedOutbound.toString() -> {
                            viewLabel.visibility = View.GONE
                        }
                    }
                }
                .addTo(compositeDisposable)
    }
}
