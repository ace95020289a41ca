package com.eldevan.mountainview.fragments

import com.eldevan.mountainview.lodging.db.LodgingSettings

/**
 * Forgets the hints that the hotel screens show only once (the room gallery's comparable-pictures
 * toast), so they show again.
 */
fun LodgingSettings.resetOnboarding() {
    sharedPref.edit().remove("image-gallery-fallback-toast-displayed").apply()
}

/**
 * Erases everything the hotel screens keep on this device: the booking session id and the
 * shown-once hints.
 */
fun LodgingSettings.clearAll() {
    sharedPref.edit().clear().apply()
}
