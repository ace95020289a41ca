/*
 * Shows a Countdown's remaining time as text kept in remembered state. A launched effect rewrites
 * that state in a loop, waiting the countdown's update interval between updates. The text color
 * comes from the countdown if set, else from the base color.
 */
package com.eldevan.mountainview.composable

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.delay

import java.text.DateFormat
import java.util.concurrent.TimeUnit

@Composable
fun CountdownText(
    countdown: Countdown,
    formatter: DateFormat,
    baseColor: Color,
    modifier: Modifier = Modifier
) {
    val dayDurationMS = remember { TimeUnit.DAYS.toMillis(1) }

    val context = LocalContext.current
    val resources = context.resources

    // The first value is computed during composition, so text shows before the effect runs; a
    // formatter change makes new state, which also restarts the effect through its timeUntilEnd
    // key.
    val timeUntilEnd = remember(countdown, formatter, resources, dayDurationMS) {
        mutableStateOf(countdown.getTimeUntilEnd(resources, dayDurationMS, formatter))
    }

    // Refresh the displayed text on every update interval
    LaunchedEffect(countdown.endTimestamp, countdown.updateInterval, resources, timeUntilEnd) {
        // Runs until the effect is cancelled when a key changes or the composable leaves
        // composition.
        while (true) {
            timeUntilEnd.value = countdown.getTimeUntilEnd(resources, dayDurationMS, formatter)
            delay(countdown.updateInterval.inMillis)
        }
    }

    // The countdown's own color wins; an unspecified base color becomes null, so no producer is
    // passed and the style's color applies.
    val color = countdown.color?.let { Color(it) }
        ?: if (baseColor == Color.Unspecified) null else baseColor

    // The producer lambda is remembered per color, so recompositions reuse the same instance.
    BasicText(
        timeUntilEnd.value,
        modifier = modifier,
        style = countdown.textStyle,
        color = color?.let { remember(it) { { it } } }?.let { ColorProducer(it) }
    )
}
