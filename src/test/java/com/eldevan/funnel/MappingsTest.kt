package com.eldevan.funnel

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The entry type that flight and hotel funnels track for where the user came from.
 */
class MappingsTest {

    @Test
    fun `a funnel opened from a remote notification has an entry type`() {
        assertEquals("unknown", FunnelSource.RemoteNotification.entryType())
    }
}
