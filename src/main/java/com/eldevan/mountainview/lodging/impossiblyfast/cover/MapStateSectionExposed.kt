/*
 * Acts as a bound one-argument reference to the delegate's onSectionExposed. Each call does not
 * apply anything directly; it queues the delegate's section-exposed change for the given section.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapStateSectionExposed(delegate: LodgingCoverViewModelDelegate) :
    FunctionReferenceImpl(1, delegate, LodgingCoverViewModelDelegate::class.java, "onSectionExposed", "onSectionExposed(Lcom/eldevan/mountainview/lodging/lodging/model/CoverSection;)V", 0),
    Function1<CoverSection, Unit> {

    override fun invoke(section: CoverSection) {
        val delegate = receiver as LodgingCoverViewModelDelegate
        delegate.enqueue(`LodgingCoverViewModelDelegate$onSectionExposed$1`(delegate, section))
    }
}
