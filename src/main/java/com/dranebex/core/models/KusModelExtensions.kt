/*
 * Helpers for checking a model's required attributes and for reading the brand id from its
 * relationships.
 */
package com.dranebex.core.models

import com.dranebex.core.exception.KusMissingPropertyException

@Suppress("UNCHECKED_CAST")
@Throws(KusMissingPropertyException::class)
internal fun KusModel.checkRequiredValuePresence(requiredValues: List<String>) {
    // The attributes must be a map, because any other type fails this cast.
    val attrs = this.attributes as Map<String, Any>
    for (property in requiredValues) {
        // An absent key and a key mapped to null both count as missing, and the first missing one
        // in list order throws.
        if (attrs[property] == null) {
            throw KusMissingPropertyException(property)
        }
    }
}

/**
 * Null when brand, its data or its id is null.
 */
internal val KusRelationships.brandId
    get() = this.brand?.data?.id
