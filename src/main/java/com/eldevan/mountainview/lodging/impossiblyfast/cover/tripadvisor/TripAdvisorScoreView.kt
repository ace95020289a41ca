/*
 * Custom FrameLayout that inflates its own binding and draws its circles at construction.
 * setReviewSummary chooses a display mode from the ReviewSummary subtype and hides the whole view
 * for null. The circle mode goes through setScore, which rebuilds scoreImages and then calls
 * drawView to copy each image onto the five image views in order.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewTripAdvisorScoreBinding
import com.eldevan.mountainview.lodging.impossiblyfast.common.ReviewSummary

/**
 * Shows the TripAdvisor rating either as a row of five score circles or as a numeric score with a qualifier (Excellent, Good, etc...)
 */
class TripAdvisorScoreView : FrameLayout {
    val binding: ViewTripAdvisorScoreBinding
    /**
     * Holds one image per circle, in display order. It starts as five EMPTY entries and must
     * always hold exactly five, because drawView reads indices 0 to 4.
     */
    var scoreImages =
        arrayOfNulls<TripAdvisorScoreImage>(5).map { TripAdvisorScoreImage.EMPTY }.toTypedArray()

    enum class TripAdvisorScoreImage(@DrawableRes val resourceId: Int) {
        EMPTY(R.drawable.tripadvisor_empty_circle_redesign),
        HALF(R.drawable.tripadvisor_half_circle_redesign),
        FULL(R.drawable.ic_tripadvisor_full_circle_redesigned)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        binding = ViewTripAdvisorScoreBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Drawing here makes the circles match the all-empty scoreImages before any score is set.
        drawView()
    }

    fun drawView() {
        binding.firstStar.setImageResource(scoreImages[0].resourceId)
        binding.secondStar.setImageResource(scoreImages[1].resourceId)
        binding.thirdStar.setImageResource(scoreImages[2].resourceId)
        binding.fourthStar.setImageResource(scoreImages[3].resourceId)
        binding.fifthStar.setImageResource(scoreImages[4].resourceId)
    }

    fun setReviewSummary(reviewSummary: ReviewSummary?) {
        // Visibility is reset first, so a view hidden by an earlier null summary reappears when it
        // is given a new one.
        visibility = View.VISIBLE
        binding.apply {
            when (reviewSummary) {
                is ReviewSummary.TripAdvisorScore -> {
                    // The score is multiplied by ten, so 0.87 becomes 8.7. It is then formatted to
                    // one decimal with the default locale, so the decimal separator follows that
                    // locale.
                    val percentScore = reviewSummary.score * 10
                    tripAdvisorScore.text = String.format("%.1f", percentScore)

                    tripAdvisorScore.setVisibility(View.VISIBLE)

                    // Only scores strictly above 5.5 get the good background; a score of exactly
                    // 5.5 gets the bad one.
                    if (percentScore > 5.5) {
                        tripAdvisorScore.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.background_lodging_review_score_good
                            )
                        )
                    } else {
                        tripAdvisorScore.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.background_lodging_review_score_bad
                            )
                        )
                    }

                    tripAdvisorQualifier.setVisibility(View.VISIBLE)
                    Bindings.safeText(tripAdvisorQualifier, reviewSummary.reviewQualifier)
                    tripAdvisorStarContainer.setVisibility(View.GONE)
                }
                is ReviewSummary.TripAdvisorStars -> {
                    // Only star mode sets the logo's visibility, using showLogo; score mode leaves
                    // the logo as it was.
                    tripAdvisorScore.setVisibility(View.GONE)
                    tripAdvisorQualifier.setVisibility(View.GONE)
                    setScore(reviewSummary.starCount)
                    tripAdvisorLogo.setVisibility(if (reviewSummary.showLogo) View.VISIBLE else View.GONE)
                }
                null -> setVisibility(View.GONE)
            }
        }
    }

    fun setScore(score: Double) {
        binding.tripAdvisorStarContainer.visibility = View.VISIBLE
        // Negative scores are clamped to zero, then scaled by five. For example, 0.7 gives 3.5, so
        // circles 0 to 2 have differences of 3.5, 2.5 and 1.5 and are FULL, circle 3 has 0.5 and
        // is HALF, and circle 4 has -0.5 and is EMPTY.
        val possibleScore = score.coerceAtLeast(0.0) * 5

        this.scoreImages = this.scoreImages.mapIndexed { index, _ ->
            val difference = possibleScore - index
            // A difference below 0.25 is EMPTY, 0.25 through 0.5 is HALF, and above 0.5 is FULL.
            // So a scaled score of 3.6 fills the fourth circle completely.
            when {
                difference < 0.25 -> TripAdvisorScoreImage.EMPTY
                0.25 <= difference && difference <= 0.5 -> TripAdvisorScoreImage.HALF
                else -> TripAdvisorScoreImage.FULL
            }
        }.toTypedArray()
        drawView()
    }

    /**
     * Lets callers toggle the logo outside setReviewSummary; a later TripAdvisorStars summary
     * replaces this with its own showLogo.
     */
    fun setShowLogo(showLogo: Boolean) {
        binding.tripAdvisorLogo.setVisibility(if (showLogo) View.VISIBLE else View.GONE)
    }
}
