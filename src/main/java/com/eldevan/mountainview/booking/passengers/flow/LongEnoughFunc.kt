/*
 * Maps a nullable string to the result of isLongEnough on zza; non-string input throws.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.android.gms.maps.internal.zza
import rx.functions.Func1

class LongEnoughFunc:Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        return zza.isLongEnough(t as String?)
    }
}
