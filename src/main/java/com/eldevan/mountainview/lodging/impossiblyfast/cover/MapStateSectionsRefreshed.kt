/*
 * Acts as a bound reference to the delegate's onSectionsRefreshed, taking a map from sections to
 * integers. Each call queues the delegate's sections-refreshed change with that map instead of
 * running it inline.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapStateSectionsRefreshed(delegate: LodgingCoverViewModelDelegate) :
    FunctionReferenceImpl(1, delegate, LodgingCoverViewModelDelegate::class.java, "onSectionsRefreshed", "onSectionsRefreshed(Ljava/util/Map;)V", 0),
    Function1<Map<CoverSection, Int>, Unit> {

    override fun invoke(sections: Map<CoverSection, Int>) {
        val delegate = receiver as LodgingCoverViewModelDelegate
        delegate.enqueue(`LodgingCoverViewModelDelegate$onSectionsRefreshed$1`(delegate, sections))
    }
}
