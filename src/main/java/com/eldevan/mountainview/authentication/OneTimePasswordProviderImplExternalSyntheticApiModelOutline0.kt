/*
 * Reads the SMS retriever status from a result bundle.
 */
package com.eldevan.mountainview.authentication

import android.os.Bundle
import com.google.android.gms.common.api.Status

object OneTimePasswordProviderImplExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getStatus(bundle: Bundle): Any? {
        // Needs API 33 or later; null when the key is absent.
        return bundle.getParcelable<Status>("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status::class.java)
    }
}
