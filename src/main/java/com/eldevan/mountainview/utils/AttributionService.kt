/*
 * Exposes attribution details and deep links through two lateinit subjects, which must be assigned
 * before use or access throws.
 */
package com.eldevan.mountainview.utils

import android.net.Uri
import rx.subjects.BehaviorSubject

class AttributionService {

    lateinit var detailSubject: BehaviorSubject<Option<AttributionServiceDetails>>
    lateinit var deepLinkSubject: BehaviorSubject<Option<Uri>>

    fun notifyDeepLink(deepLink: Option<Uri>) {
        // Empty options are dropped here rather than emitted.
        if (deepLink.isEmpty) return
        deepLinkSubject.onNext(deepLink)
    }

}
