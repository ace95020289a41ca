/*
 * Maps each rebooking flow to the lowercase string used as its tracking value.
 */
@file:JvmName("TrackingKt")

package com.eldevan.mountainview.air.selfserve.missedconnection.tracking

import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator

/**
 * The when has no else branch, so adding a flow case without a string here stops compilation.
 */
val RebookingCoordinator.RebookingFlow.trackingValue: String
    get() = when (this) {
        RebookingCoordinator.RebookingFlow.Connection -> "connection"
        RebookingCoordinator.RebookingFlow.Return -> "return"
    }
