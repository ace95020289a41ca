/*
 * Turns prediction TimelineItems and a departure date into TimeLine.Item rows, each with an icon,
 * a title and a body. Implementers gain these as extension functions and build text through the
 * TextStateBuilder helpers. HTML bodies pass through htmlValue.
 */
package com.eldevan.air.views.models.cells.timeline

import com.google.gson.JsonObject
import com.eldevan.air.models.prediction.TimelineItem
import com.eldevan.air.views.R
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import org.joda.time.LocalDate

interface TimeLineMapper : TextStateBuilder {

    /**
     * Because this defaults to null, HTML bodies carry no click callback unless an implementer
     * overrides it.
     */
    override val onLinkClicked: ((String) -> Unit)? get() = null

    fun TimelineItem.getDisplayableItem(): TimeLine.Item =
        TimeLine.Item(level.getIcon(), title.getTextValue(), body.htmlValue)

    fun LocalDate.getDisplayableItem(): TimeLine.Item {
        val icon = TimeLineIcons.departure
        // Only a date equal to today's LocalDate gets the fixed departing-today string. Any other
        // date, past or future, is formatted as a short date.
        val text = if (isEqual(LocalDate())) TextState.Value(R.string.forecast_departing_today)
        else TextState.Value(
            TextResource.FormatValue(
                TextResource.FormatArg.DateArg(this, TextResource.DateFormat.DateShort)
            )
        )
        val records = R.string.forecast_departure.getTextValue()

        return TimeLine.Item(icon, text, records)
    }


    /**
     * A null sequence gives TextState.Gone, which hides the body. Otherwise the JSON object is
     * passed as variables for the HTML text.
     */
    override fun htmlValue(sequence: CharSequence?, json: JsonObject?): TextState =
        sequence?.let { TextState.HtmlValue(it, clickHandler = onLinkClicked, variables = json) } ?: TextState.Gone

    /**
     * The when covers all three levels: Normal maps to mixed, Warning to increase and Danger to
     * raise.
     */
    private fun TimelineItem.Level.getIcon(): DrawableState = when (this) {
        TimelineItem.Level.Normal -> TimeLineIcons.mixed
        TimelineItem.Level.Warning -> TimeLineIcons.increase
        TimelineItem.Level.Danger -> TimeLineIcons.raise
    }
}
