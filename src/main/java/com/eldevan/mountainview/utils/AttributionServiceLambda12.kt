/*
 * Dispatches on kind. 0 parses a nullable string as a Boolean, 1 reads the application's
 * externalDeepLinkObserver, and other kinds convert an ApiDay to a LocalDate.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.models.calendar.ApiDay
import rx.functions.Func1

// kind selects which of the combined functions runs
class AttributionServiceLambda12(val kind: Int) : Func1<Any?, Any?> {
    override fun call(it: Any?): Any? = when (kind) {
        // Gives true only for a case-insensitive "true", so null or "yes" both give false.
        0 -> java.lang.Boolean.parseBoolean(it as String?)
        1 -> (it as MountainViewApplication).externalDeepLinkObserver
        else -> (it as ApiDay).toLocalDate()
    }
}
