/*
 * Exposes the selected lodging as a BehaviorSubject with an unspecified element type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import io.reactivex.subjects.BehaviorSubject

interface LodgingSelectedCoverProvider{
    val lodging: BehaviorSubject<*>
}
