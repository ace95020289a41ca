/*
 * Checks getJson on a list holding one nested section. The section id becomes a key whose object
 * maps each inner selection id to its Output kind and selected value.
 */
package com.eldevan.mountainview.homes.search.list.model.data

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The homes filters as the search request sends them.
 */
class RefinementsSelectionTest {

    @Test
    fun `a nested section sends the selections inside it`() {
        val selections = listOf(
            FilterSelections.NestedSectionsSelections(
                "amenities",
                listOf(FilterSelections.Toggle("pool", "has_pool"), FilterSelections.StepperExperimentalSelections("bedrooms", 2))
            )
        )

        // Comparing parsed trees ignores formatting; the toggle's selected value is a string and
        // the stepper's a number.
        assertEquals(
            JsonParser.parseString(
                """{"amenities":{"pool":{"Output":"Toggle","selected":"has_pool"},"bedrooms":{"Output":"StepperExperimental","selected":2}}}"""
            ),
            selections.getJson()
        )
    }
}
