package com.eldevan.mountainview.air.selfserve.missedconnection

/**
 * Has no state and is not a data class, so instances compare by identity.
 */
class Button
