/*
 * Checks that ExpressibleScreenNavigation built from plain values returns each one unchanged from
 * its own property.
 */
package com.eldevan.remote_ui.models.components

import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressibleScreenNavigationTest {

    /** A navigation built from plain values keeps each value in its own field. */
    @Test
    fun `plain values land in their own fields`() {
        val navigation = ExpressibleScreenNavigation(
            title = "Title",
            content = null,
            hairline = null,
            hidden = false,
            left = null,
            right = null,
            backgroundColor = "green",
            tintColor = "#FFFFFF",
        )

        // Comparing the three properties as one list shows them all in a single failure message.
        assertEquals(listOf("Title", "green", "#FFFFFF"), listOf(navigation.title, navigation.backgroundColor, navigation.tintColor))
    }
}
