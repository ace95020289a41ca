/*
 * Bundles an id, collection strings, Title copy, detailed flag and tracking.
 */
package com.eldevan.mountainview.hotels.models

data class CollectionGroup(
    val id: String,
    val collections: List<String>,
    val copy: Title,
    val detailed: Boolean,
    val trackingProperties: Map<String, Any>?
)
