/*
 * Holds the selected map item id in a subject typed as Option, replaying the latest choice to each
 * new subscriber.
 */
package com.eldevan.mountainview.search.list.map.views.map

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

internal class MapSelectionContextManagerImpl : MapSelectionContextManager  {

	private val selectedIdSubject = BehaviorSubject.create<Option<String>>()
	override val selectedId: BehaviorSubject<Option<String>> = selectedIdSubject

	override fun setSelectedId(id: String?) {
		// Null becomes Option.none, so a cleared selection is emitted rather than skipped.
		selectedIdSubject.onNext(id?.let(::Option) ?: Option.none)
	}
}
