/*
 * Declares the contract for exposing an observable stream of optional external ancillary support
 * data.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.ExternalAncillarySupport
import com.eldevan.utils.Option
import io.reactivex.Observable

interface ExternalAncillaryManager {

    val externalAncillarySupport: Observable<Option<ExternalAncillarySupport>>
}
