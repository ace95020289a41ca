package com.eldevan.mountainview.lodging.views.gallery.dotindicator

/**
 * Simple class to represent a dot.
 */
internal data class Dot(var state: DotState = DotState.INACTIVE)
