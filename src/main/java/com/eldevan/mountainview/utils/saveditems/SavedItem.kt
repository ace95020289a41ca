/*
 * Contract with provide, which takes an item and returns a SavedItem, and getLatestOptional, which
 * exposes an Observable of Option values.
 */
package com.eldevan.mountainview.utils.saveditems

import com.eldevan.utils.Option
import io.reactivex.Observable

interface SavedItem<T> {
    fun provide(item: T): SavedItem<T>
    fun getLatestOptional(): Observable<Option<T>>
}
