package com.eldevan.mountainview.views.kdehistogram.model

/**
 * Window size in pixels. Data class, so equal sizes compare equal inside a configuration.
 */
data class CGSize(val width: Int, val height: Int)
