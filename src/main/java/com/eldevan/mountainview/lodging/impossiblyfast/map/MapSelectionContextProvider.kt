/*
 * Holds the selected id as an exposed BehaviorSubject, with a setter that takes a nullable id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

interface MapSelectionContextProvider {
    val selectedId: BehaviorSubject<Option<String>>
    fun setSelectedId(id: String?)
}
