/*
 * Checks that mapping an autocomplete answer to its domain model carries each result's JSON
 * tracking properties onto the matching option.
 */
package com.eldevan.autocomplete.api

import com.eldevan.tracking.event.trackable
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An autocomplete answer mapped to the options the search screens show and track.
 */
class MappingsTest {

    @Test
    fun `a result's tracking properties reach its option`() {
        val properties = JsonObject().apply { addProperty("place_type", "city") }
        val response = CategorizedResponse(
            Category.Places, "Places",
            listOf(Result(Id.Lodgings("paris"), "Paris", "France", null, "", properties))
        )

        // single() also fails the test unless the one result yields exactly one location.
        val option = response.toDomainModel().locations.single()

        // Passes only if the option's trackable equals one that puts these same properties.
        assertEquals(trackable { putAll(properties) }, option.trackableProperties)
    }
}
