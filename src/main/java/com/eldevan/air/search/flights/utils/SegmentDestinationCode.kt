package com.eldevan.air.search.flights.utils

import com.eldevan.air.models.Segment

// Maps a segment to the code of its destination airport.
val SegmentDestinationCode = { it: Segment -> it.route.destination.code }
