/*
 * Enumerates three kernel choices, and Unknown suppresses the unused-code warning.
 */
package com.eldevan.mountainview.views.kdehistogram.model

enum class Kernel {
    Epanechnikov,
    Guassian,
    @Suppress("UNUSED")
    Unknown
}
