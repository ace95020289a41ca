package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Test

/** The fare lock store request adapter reads back what it writes, a null request included. */
class FareLockStoreOperationRequestAdapterTest {

    @Test
    fun `a null request written by the adapter reads back as null`() {
        val adapter = SealedClassTypeAdapter_com_eldevan_air_pricefreeze_FareLockStoreOperation_Request(Gson())
        assertNull(adapter.fromJson(adapter.toJson(null)))
    }
}
