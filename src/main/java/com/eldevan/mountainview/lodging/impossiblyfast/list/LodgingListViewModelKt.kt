package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint

// View callback that ignores all of its arguments.
internal val emptyOnView: (LodgingListTracker, Int, String?, TravelDates?, LodgingSearchEntryPoint) -> Unit =
    { _, _, _, _, _ -> }
