/*
 * Declares the source of the optional external ancillary support stream that the manager delegates
 * to.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.ExternalAncillarySupport
import com.eldevan.utils.Option
import io.reactivex.Observable

interface ExternalAncillaryProvider {

    val externalAncillarySupport: Observable<Option<ExternalAncillarySupport>>
}
