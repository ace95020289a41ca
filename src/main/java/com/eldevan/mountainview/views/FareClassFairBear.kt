/*
 * Builds a fare-class card with Anko: a ConstraintLayout holding a stretched background image, a
 * vertical info block (an optional price badge, title, description and a tappable filter row) and
 * a bear image at the right. The constructor subscribes to two view-model observables on the main
 * thread; one pushes item content into the views through updateView and the other sets the card's
 * minimum height. Both subscriptions go into the CompositeDisposable passed in, so its owner
 * controls when they stop. The lateinit view fields are assigned only in createView, so createView
 * must have run before either observable delivers a value, or the property access throws.
 */
package com.eldevan.mountainview.views

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID

import com.eldevan.mountainview.R
import com.eldevan.mountainview.viewmodels.FareClassItemFairBearViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The compositeDisposable parameter is not stored; it is only used in init to collect the two
 * subscriptions.
 */
class FareClassFairBear(
        val viewModel: FareClassItemFairBearViewModel,
        compositeDisposable: CompositeDisposable) : AnkoComponent<ViewGroup> {

    /**
     * Root of the card, kept so the minimum-height subscription can update it after createView has
     * built it.
     */
    private lateinit var constraintLayout : ConstraintLayout

    private lateinit var priceDiffTextView: TextView
    /**
     * The frame that wraps the badge text, captured through `this` inside its builder so the whole
     * badge, not just its text, can be hidden.
     */
    private lateinit var priceDiffContainerView: View
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var filterContainerView: View
    /**
     * Its layout params must be ConstraintLayout.LayoutParams, because
     * setInfoContainerVerticalBias casts them.
     */
    private lateinit var infoContainerView: View
    private lateinit var fairBearImageView: ImageView
    private lateinit var backgroundImageView: ImageView

    init {
        // Each emitted item replaces all of the card's text, the visibility flags and both images
        // at once.
        viewModel.fairBearItemObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { item ->
                    updateView(item.priceDiffText, item.titleText, item.bodyText, item.shouldShowFilterText,
                            item.fairBearImageDrawableRes, item.fairBearBackgroundImageDrawableRes, item.isInUpgradeFareExperiment)
                }
                .addTo(compositeDisposable)

        // minHeight is in pixels. The card can still grow past this value because its height is
        // wrap_content.
        viewModel.fairBearMinimumHeightObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { minimumLayoutHeight ->
                    constraintLayout.minHeight = minimumLayoutHeight
                }
                .addTo(compositeDisposable)
    }

    private fun updateView(priceDiffText: CharSequence?,
                           titleText: CharSequence,
                           descriptionText: CharSequence,
                           shouldShowFilterText: Boolean,
                           fairBearDrawableId: Int,
                           backgroundDrawableId: Int,
                           isInUpgradeFareExperiment: Boolean) {
        // While the price difference badge is shown, the info block is pinned to the top
        if (priceDiffText != null && isInUpgradeFareExperiment) {
            priceDiffTextView.text = priceDiffText
            priceDiffContainerView.visibility = View.VISIBLE
            // Bias 0.0 puts the block at the top of the space between the parent's top and bottom
            // constraints, leaving room under the badge; 0.5 in the else branch centres it again.
            setInfoContainerVerticalBias(0.0f)
        } else {
            priceDiffContainerView.visibility = View.GONE
            setInfoContainerVerticalBias(0.5f)
        }
        titleTextView.text = titleText
        descriptionTextView.text = descriptionText
        // GONE rather than INVISIBLE, so the hidden filter row takes no space and the vertical
        // block shrinks.
        filterContainerView.visibility = if (shouldShowFilterText) View.VISIBLE else View.GONE
        fairBearImageView.imageResource = fairBearDrawableId
        backgroundImageView.imageResource = backgroundDrawableId
    }

    /**
     * The bias only has an effect because infoContainerView is constrained to both the parent's
     * top and bottom in createView.
     */
    private fun setInfoContainerVerticalBias(bias: Float) {
        val constraintLp = infoContainerView.layoutParams as ConstraintLayout.LayoutParams
        constraintLp.verticalBias = bias
        // Reassigning the params makes the view request a new layout, so the changed bias is
        // applied on the next pass.
        infoContainerView.layoutParams = constraintLp
    }

    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
        constraintLayout = constraintLayout {
            lparams(matchParent, wrapContent)

            // Size 0 by 0, with all four sides tied to the parent, makes the background fill the
            // whole card. FIT_XY stretches the image without keeping its aspect ratio.
            backgroundImageView = imageView {
                // Generated ids are needed because the ConstraintSet connections refer to views by
                // id.
                id = View.generateViewId()
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.fair_bear_default_background)
            }
                    .lparams(0, 0) {
                        topToTop = PARENT_ID
                        bottomToBottom = PARENT_ID
                        startToStart = PARENT_ID
                        endToEnd = PARENT_ID
                    }

            // Inside the constraintLayout builder this sets the root's own id, not a child's.
            id = View.generateViewId()

            infoContainerView = verticalLayout {

                id = View.generateViewId()

                frameLayout {
                    backgroundResource = R.drawable.fare_class_fair_bear_price_background
                    // The badge starts hidden and is only shown by updateView when a
                    // price-difference text is present and the experiment flag is set.
                    visibility = View.GONE

                    priceDiffTextView = textView {
                        id = View.generateViewId()
                        textSize = 16f
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_VERTICAL
                        typeface = Typeface.DEFAULT_BOLD
                    }
                        .lparams(wrapContent, dip(28)) {
                            gravity = Gravity.CENTER_VERTICAL
                            verticalMargin = dip(4)
                            horizontalMargin = dimen(R.dimen.default_tiny_margin)
                        }

                    priceDiffContainerView = this
                }
                    .lparams(wrapContent, dip(28)) {
                        bottomMargin = dip(4)
                    }

                titleTextView = textView {
                    id = View.generateViewId()
                    textSize = 18f
                    textColorResource = R.color.grey_dark
                    typeface = Typeface.DEFAULT_BOLD
                }
                    .lparams(wrapContent, wrapContent) {
                        bottomMargin = dip(4)
                    }

                descriptionTextView = textView {
                    id = View.generateViewId()
                    textSize = 14f
                    textColorResource = R.color.grey_dark
                }
                    .lparams(wrapContent, wrapContent) {
                        bottomMargin = dip(4)
                    }

                filterContainerView = linearLayout {
                    id = View.generateViewId()

                    textView {
                        id = View.generateViewId()
                        textResource = R.string.fair_bear_filter
                        textSize = 14f
                        textColorResource = R.color.sky_blue
                    }
                        .lparams(wrapContent, wrapContent) {
                            bottomMargin = dip(4)
                        }

                    imageView {
                        scaleType = ImageView.ScaleType.FIT_XY
                        // Turning the image 180 degrees flips the arrow drawable so it points the
                        // other way.
                        rotation = 180f
                        setImageResource(R.drawable.cta_arrow)
                    }
                        .lparams(dip(16), dip(16)) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                }
                    .lparams(wrapContent, wrapContent)
                    .apply {
                        // A tap anywhere on the filter row, text or arrow, asks the view model to
                        // filter fares.
                        onClick {
                            viewModel.filterFaresFromFairBear()
                        }
                    }
            }
                .lparams(dip(0), wrapContent) {
                    marginStart = dimen(R.dimen.default_narrow_margin)
                    verticalMargin = dimen(R.dimen.default_narrow_margin)
                }

            fairBearImageView = imageView {
                id = View.generateViewId()
                imageResource = R.drawable.fair_bear_default
            }
                    .lparams(wrapContent, wrapContent) {
                        bottomMargin = dip(0)
                    }

            // Rebuilds the constraints from the views already added. It must come after every
            // child has been created with an id, or the connections cannot find them.
            applyConstraintSet {
                infoContainerView {
                    // The info block's end is tied to the bear's start and the bear's start to the
                    // block's end. Together these form a horizontal chain that shares the width
                    // between the two views.
                    connect(
                        TOP to TOP of PARENT_ID,
                        START to START of PARENT_ID,
                        END to START of fairBearImageView margin dimen(R.dimen.default_narrow_margin),
                        BOTTOM to BOTTOM of PARENT_ID
                    )
                    // The initial centred bias matches what updateView restores whenever the badge
                    // is hidden.
                    verticalBias = 0.5f
                }

                fairBearImageView {
                    connect(
                        BOTTOM to BOTTOM of PARENT_ID,
                        END to END of PARENT_ID margin dimen(R.dimen.default_narrow_margin),
                        START to END of infoContainerView margin dimen(R.dimen.default_narrow_margin),
                        TOP to TOP of PARENT_ID margin dimen(R.dimen.default_medium_margin)
                    )
                    // Bias 1.0 keeps the bear on the bottom edge when the card is taller than the
                    // image. The medium top margin leaves a gap when the card is short.
                    verticalBias = 1.0f
                }
            }
        }

        // Returns the built root as the component's view.
        constraintLayout as View

    }
}
