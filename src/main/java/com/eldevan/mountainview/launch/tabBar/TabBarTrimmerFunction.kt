/*
 * Adapts the TabBarTrimmer object to RxJava's Function so that flatMap can take it, passing each
 * tab bar straight to the trimmer.
 */
package com.eldevan.mountainview.launch.tabBar

import com.eldevan.mountainview.launch.api.TabBar

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class TabBarTrimmerFunction(private val f: TabBarTrimmer): Function<TabBar, ObservableSource<TabBar>> {

    override fun apply(p1: TabBar): ObservableSource<TabBar> =
            f.invoke(p1)
}
