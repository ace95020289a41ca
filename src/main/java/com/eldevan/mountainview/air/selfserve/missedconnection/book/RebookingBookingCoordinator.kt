/*
 * Pairs a context id with a RebookingBookingNavigator as a Coordinator, adding no behavior of its
 * own.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.navigation.Coordinator

class RebookingBookingCoordinator(
    val contextId: String,
    val rebookingNavigator: RebookingBookingNavigator
) : Coordinator
