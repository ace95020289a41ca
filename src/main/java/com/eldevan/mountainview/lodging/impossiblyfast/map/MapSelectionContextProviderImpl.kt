/*
 * Keeps the latest selection in a BehaviorSubject that starts empty, so subscribers get nothing
 * until the first setSelectedId. Null becomes Option.none.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class MapSelectionContextProviderImpl : MapSelectionContextProvider{
    override val selectedId: BehaviorSubject<Option<String>> = BehaviorSubject.create<Option<String>>()

    override fun setSelectedId(id: String?) {
        selectedId.onNext(if (id != null) Option(id) else Option.none)
    }
}
