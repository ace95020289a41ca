/*
 * Pairs each incoming value as right with the left of a fixed pair.
 */
package com.eldevan.mountainview.views

import com.eldevan.mountainview.utils.Pair
import rx.functions.Func1

class PairWithLeft<T>(private val pair: Pair<T, *>) : Func1<T, Pair<T, *>> {
    override fun call(right: T): Pair<T, *> {
        return Pair(pair.left, right)
    }
}
