/*
 * Receives the return URI of a finished redirect, or null when none was reached.
 */
package com.eldevan.payments.view.adyen

import android.net.Uri

interface AdyenRedirectHandler {
    fun onAdyenRedirectCompleted(redirectResult: Uri?)
}
