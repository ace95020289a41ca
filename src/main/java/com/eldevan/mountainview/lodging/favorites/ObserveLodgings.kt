/*
 * Stores the latest paged lodging result in the shared holder, using an empty Option when it is
 * null. It then runs PullDataAction on the stored value to request the next step of loading.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.utils.Option
import kotlin.Unit

internal class ObserveLodgings(private val impl: PageByPageConsumerImpl) : (LodgingPagedData?) -> Unit {
    override fun invoke(lodgingPagedData: LodgingPagedData?) {
        impl.lodgings.set(if (lodgingPagedData != null) Option(lodgingPagedData) else Option.none)
        val lodgingsReference = impl.lodgings.get()
        val pullData = PullDataAction(impl)
        val value = lodgingsReference.value
        if (value != null) {
            pullData(value)
        }
    }
}
