/*
 * Exposes the selected map item id as a subject that replays its latest value to subscribers.
 */
package com.eldevan.mountainview.search.list.map.views.map

import io.reactivex.subjects.BehaviorSubject

interface MapSelectionContextManager {

	val selectedId: BehaviorSubject<*>

	fun setSelectedId(id: String?)
}
