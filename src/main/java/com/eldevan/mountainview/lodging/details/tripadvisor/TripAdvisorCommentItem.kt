/*
 * Builds a review comment display item from a LodgingReviewComment and a caller-chosen line limit.
 * The secondary constructor fills every field. It reformats the creation date, wraps the title,
 * text and author in string templates or HTML values, and fixes the full and short layout
 * resources.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import androidx.annotation.LayoutRes
import com.eldevan.databinding.TextResource.FormatArg.GeneralArg
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewComment
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Both patterns drive the reformat in timeOfComment: in an English locale, "05 Mar 2021" parses
 * and becomes "March 05, 2021".
 */
private const val DATE_INPUT_FORMAT = "dd MMM yyyy"
private const val DATE_OUTPUT_FORMAT = "MMMM dd, yyyy"

data class TripAdvisorCommentItem(
    @JvmField val rating: Double,
    @JvmField val timeOfComment: TextState,
    @JvmField val title: TextState,
    @JvmField val description: TextState,
    @JvmField val shortDescription: TextState,
    @JvmField val authorAndDate: TextState,
    @LayoutRes
    @JvmField val layoutResId: Int,
    @LayoutRes
    @JvmField val shortLayoutResId: Int,
    @JvmField val maxLinesToShow: Int
) {

    /**
     * authorAndDate gets the raw created string rather than the reformatted timeOfComment text, so
     * the two fields can show the date differently. shortDescription feeds both title and text
     * into one HTML template.
     */
    constructor(reviewComment: LodgingReviewComment, maxLinesToShow: Int) : this(
        rating = reviewComment.score,
        // Falls back to the raw date string when it does not match the input pattern
        timeOfComment = getTextValue(
            try {
                LocalDate
                    .parse(reviewComment.created, DateTimeFormat.forPattern(DATE_INPUT_FORMAT))
                    .toString(DATE_OUTPUT_FORMAT)
            } catch (e: IllegalArgumentException) {
                reviewComment.created
            }
        ),
        title = TextState.Value(R.string.review_title_template, listOf(GeneralArg(reviewComment.title))),
        description = getHtmlValue(reviewComment.text),
        shortDescription = TextState.HtmlValue(
            R.string.review_short_template,
            listOf(GeneralArg(reviewComment.title), GeneralArg(reviewComment.text))
        ),
        authorAndDate = TextState.Value(
            R.string.author_template,
            listOf(GeneralArg(reviewComment.author), GeneralArg(reviewComment.created))
        ),
        layoutResId = R.layout.item_trip_advisor_comment,
        shortLayoutResId = R.layout.item_trip_advisor_short_comment,
        maxLinesToShow = maxLinesToShow
    )
}
