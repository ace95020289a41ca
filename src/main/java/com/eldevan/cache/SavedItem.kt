package com.eldevan.cache

import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.Observable

interface SavedItem<T : Any> {

    val latestItem: Observable<T>
    val latestOptional: Observable<Option<T>>

    fun provide(value: T): SavedItem<T>
    /**
     * reload emits the mountainview Option, not the com.eldevan.utils Option used above.
     */
    fun reload(): Maybe<com.eldevan.mountainview.utils.Option<T>>
}
