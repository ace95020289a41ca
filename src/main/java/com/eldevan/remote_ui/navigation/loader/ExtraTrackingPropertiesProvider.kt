/*
 * Each call reads the intent's "extraTrackingProperties" extra, yielding null when it is absent or
 * not a Map.
 */
package com.eldevan.remote_ui.navigation.loader

import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceActivity

class ExtraTrackingPropertiesProvider(private val activity: FrozenPriceActivity): () -> Map<*, *>? {
    override fun invoke(): Map<*, *>? = activity.intent.getSerializableExtra("extraTrackingProperties") as? Map<*, *>
}
