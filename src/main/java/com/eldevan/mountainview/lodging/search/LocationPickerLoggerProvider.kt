/*
 * Exposes on LocationPickerActivity a provider that calls getLogger with "LocationPickerActivity"
 * whenever invoked.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.logger.getLogger

public val LocationPickerActivity.LocationPickerLoggerProvider : Function0<Any?>
    get() = { getLogger("LocationPickerActivity") }
