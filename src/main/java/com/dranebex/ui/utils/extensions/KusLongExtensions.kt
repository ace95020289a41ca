package com.dranebex.ui.utils.extensions

import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar

/**
 * Creates a friendly String of a timestamp, relative to now.
 * A timestamp of 0 is treated as the current time.
 *
 * @param [context] Context
 */
@Suppress("MagicNumber")
internal fun Long.asMessageTimestampText(context: Context): CharSequence {
    // Zero means no timestamp, so the current time is shown.
    val time = if (this == 0L) Calendar.getInstance().timeInMillis else this
    // Times within the last week read as relative days. Older times show as a date.
    return DateUtils.getRelativeDateTimeString(
        context,
        time,
        DateUtils.DAY_IN_MILLIS, // min span length
        DateUtils.WEEK_IN_MILLIS, // max span length
        0
    ) // format flags
}
