package com.eldevan.mountainview.homes.core.tracking

/**
 * A marker interface to define an activity as a Homes Entry Point
 */
interface HomesEntryMarker
