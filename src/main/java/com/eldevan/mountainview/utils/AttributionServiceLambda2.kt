/*
 * Dispatches on kind. 0 parses a String into a Uri, 1 passes the String to isLongEnough, and any
 * other kind checks a SignificantPriceChange for an increase.
 */
package com.eldevan.mountainview.utils

import android.net.Uri
import com.google.android.gms.maps.internal.zza
import com.eldevan.air.book.models.PriceChangeDirection
import com.eldevan.air.book.models.SignificantPriceChange
import rx.functions.Func1

// kind selects which of the combined functions runs
class AttributionServiceLambda2(val kind: Int) : Func1<Any?, Any?> {
    override fun call(it: Any?): Any? = when (kind) {
        0 -> Uri.parse(it as String)
        1 -> zza.isLongEnough(it as String)
        else -> {
            // Destructuring takes the third component as the direction. Any direction other than
            // Increase gives false.
            val (_, _, direction) = it as SignificantPriceChange
            direction == PriceChangeDirection.Increase
        }
    }
}
