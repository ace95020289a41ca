package com.eldevan.mountainview.views.kdehistogram

/**
 * One point of the drawn curve: x in pixels, y as density (later scaled to pixels).
 */
data class Point(val x: Double, val y: Double)
