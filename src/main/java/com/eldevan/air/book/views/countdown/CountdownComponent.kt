/*
 * Shows a full-width banner with a white clock icon and a line of text saying how much time is
 * left, and switches to a warning background when the caller says time is running out. The seconds
 * count is split into minutes and seconds and formatted as a time string. That string is placed
 * inside a longer sentence, and only the time part is styled bold with tabular figures.
 */
package com.eldevan.air.book.views.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.eldevan.air.book.views.R
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
fun CountdownComponent(modifier: Modifier = Modifier, timeInSeconds: Int, isTimeRunningOut: Boolean) {

    // isTimeRunningOut changes only the background color.
    val backgroundColor = if (isTimeRunningOut) {
        colorResource(id = R.color.red_50)
    } else {
        colorResource(id = R.color.slate_60)
    }

    Box(
        modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN),
        contentAlignment = Alignment.TopStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_clock_solid),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White,
            )

            // Whole hours are dropped: 3725 loses 3600, then 125 / 60 gives 2 minutes, and 3725 %
            // 60 gives 5 seconds.
            val seconds = timeInSeconds % 60
            val minutes = (timeInSeconds - (timeInSeconds / 3600 * 3600)) / 60

            val annotatedString = with(AnnotatedString.Builder()) {
                val time = stringResource(R.string.timer_minutes_colon_seconds, minutes, seconds)
                val countdown = stringResource(R.string.timer_minutes_seconds_left_to_finish_booking, time)
                append(countdown)
                // The inclusive end sits one past the time text, so passing last as the exclusive
                // end in addStyle styles exactly the time; index 10 with length 5 styles
                // characters 10 to 14.
                val colonChunkRange =
                    countdown.indexOf(time).let { IntRange(start = it, endInclusive = it + time.length) }
                addStyle(
                    style = TextStyles.body2Bold.copy(
                        fontFeatureSettings = "tnum",
                    ).toSpanStyle(),
                    start = colonChunkRange.first,
                    end = colonChunkRange.last,
                )
                toAnnotatedString()
            }

            // body1 is the base style, and the bold span overrides it only over the time.
            Text(
                text = annotatedString,
                modifier = Modifier.padding(start = TINY_MARGIN),
                color = Color.White,
                style = TextStyles.body1,
            )
        }
    }
}
