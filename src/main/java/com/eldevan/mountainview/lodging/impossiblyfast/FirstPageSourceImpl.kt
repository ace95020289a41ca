package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.FirstPageSource
import com.eldevan.mountainview.lodging.impossiblyfast.api.InitialListApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import io.reactivex.Maybe

class FirstPageSourceImpl(private val api: InitialListApi) : FirstPageSource {
    override fun loadFirstPage(conditions: Any): Maybe<*> {
        // The interface types conditions as Any; anything other than Conditions throws
        // ClassCastException here.
        val conditions = conditions as Conditions
        return api.findInitialPage(
            conditions.lodgingSelection,
            conditions.stayDates,
            conditions.guests,
            conditions.refinementSelections,
        )
    }

}
