/*
 * Turns one entry of a map from saved item type to subject into a SavedItemRequest by pairing the
 * type with the saved item state of the subject's current value.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.models.saveditem.SavedItemRequest
import com.eldevan.mountainview.models.saveditem.SavedItemType
import com.eldevan.mountainview.utils.TaggedSavedItemModels.Tagged

import io.reactivex.subjects.BehaviorSubject

class SavedItemRequestMapper :
        Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws if the argument is not a map entry, or if the subject holds no value.
        @Suppress("UNCHECKED_CAST")
        return (p1 as Map.Entry<SavedItemType, BehaviorSubject<Tagged<*>>>).let { (itemType, behaviour) ->
            SavedItemRequest(itemType, behaviour.value!!.savedItemState())
        }
    }
}
