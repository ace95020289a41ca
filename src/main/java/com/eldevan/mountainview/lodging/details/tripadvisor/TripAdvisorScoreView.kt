/*
 * Draws a five-circle rating row. The constructors inflate the layout and draw every circle empty.
 * setScore turns a score into one image per circle, stores them in scoreImages and redraws them.
 * setShowLogo only toggles the logo. Only constructors that take attributes exist, so the view is
 * built from XML.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewTripAdvisorScoreBinding

class TripAdvisorScoreView : LinearLayout {

    /**
     * Holds one image per circle, with index 0 on the left. Kotlin runs this initializer before
     * the constructor bodies call init, so the first drawView finds five EMPTY entries.
     */
    private var scoreImages: Array<TripAdvisorScoreImage> = Array(5) { TripAdvisorScoreImage.EMPTY }

    lateinit var view: View

    enum class TripAdvisorScoreImage(val resourceId: Int) {
        EMPTY(R.drawable.tripadvisor_empty_circle_redesign),
        HALF(R.drawable.tripadvisor_half_circle_redesign),
        FULL(R.drawable.ic_tripadvisor_full_circle_redesigned)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // view_trip_advisor_score is a data-bound layout: inflated through its binding, its root
        // leaves no layout tag behind for the binding of the screen that holds this view.
        view = ViewTripAdvisorScoreBinding.inflate(LayoutInflater.from(context), this, true).root
        drawView()
    }

    fun setShowLogo(showLogo: Boolean) {
        val tripAdvisorLogo = view.findViewById<ImageView>(R.id.tripAdvisorLogo)
        tripAdvisorLogo.visibility = if (showLogo) View.VISIBLE else View.GONE
    }

    fun setScore(score: Double) {
        val nbFullStars = TripAdvisorDataFormatter.getScaledScore(score)

        scoreImages = scoreImages.indices.map {
            // Compares the scaled score with each circle's index: a difference from 0.25 through
            // 0.5 gives HALF, anything lower gives EMPTY and anything above 0.5 gives FULL. For
            // 3.5, circles 0 to 2 get 3.5, 2.5 and 1.5 (FULL), circle 3 gets 0.5 (HALF) and circle
            // 4 gets -0.5 (EMPTY). For 3.7, circle 3 is FULL instead.
            when (nbFullStars - it) {
                in 0.25..0.5 -> TripAdvisorScoreImage.HALF
                in Double.NEGATIVE_INFINITY..0.25 -> TripAdvisorScoreImage.EMPTY
                else -> TripAdvisorScoreImage.FULL
            }
        }.toTypedArray()

        drawView()
    }

    /**
     * Indexes 0 to 4 are tied to the five ImageViews, so scoreImages must keep exactly five
     * entries.
     */
    private fun drawView() {

        view.findViewById<ImageView>(R.id.firstStar)
            .setImageResource(scoreImages[0].resourceId)

        view.findViewById<ImageView>(R.id.secondStar)
            .setImageResource(scoreImages[1].resourceId)

        view.findViewById<ImageView>(R.id.thirdStar)
            .setImageResource(scoreImages[2].resourceId)

        view.findViewById<ImageView>(R.id.fourthStar)
            .setImageResource(scoreImages[3].resourceId)

        view.findViewById<ImageView>(R.id.fifthStar)
            .setImageResource(scoreImages[4].resourceId)
    }
}
