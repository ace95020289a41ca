/*
 * Supplies the selected-lodging subject with its element type fixed to Lodging.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import io.reactivex.subjects.BehaviorSubject

class LodgingSelectedCoverProviderImpl: LodgingSelectedCoverProvider{
    /**
     * Created with no initial value, so subscribers receive nothing until the first onNext.
     */
    override val lodging = BehaviorSubject.create<Lodging>()
}
