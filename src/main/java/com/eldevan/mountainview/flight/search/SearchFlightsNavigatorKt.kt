/*
 * Reads navigation arguments: a required offer index from the activity intent and an optional
 * protection info screen from fragment arguments.
 */
package com.eldevan.mountainview.flight.search

import android.app.Activity
import androidx.fragment.app.Fragment
import com.eldevan.air.protection.InfoScreen

/**
 * Missing extras or key throw IllegalArgumentException; a non-Int value throws ClassCastException
 * instead.
 */
val Activity.fullscreenOfferIndex: Int
    get() = intent.extras?.get("FullscreenOfferIndex") as Int?
        ?: throw IllegalArgumentException("Missing FullscreenOfferIndex argument")

/**
 * Yields null for missing arguments, a missing entry, or a value that is not an InfoScreen.
 */
val Fragment.offerInfo: InfoScreen?
    get() {
        return arguments
            ?.get("ProtectionOfferInfo")
            ?.let { it as? InfoScreen }
    }
