/*
 * Lists the preview kinds, with separate fallback variants and distinct None and Unknown values.
 */
package com.eldevan.ground.model

enum class PreviewKind {
    Flight, FlightFallback, Hotel, FlightWatch, FlightWatchFallback, None, Unknown
}
