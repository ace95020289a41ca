/*
 * Gives a stream of the latest tab bar and a way to trigger a refresh.
 */
package com.eldevan.mountainview.launch.tabBar

import com.eldevan.mountainview.launch.api.TabBar

import io.reactivex.Observable

interface TabBarProvider {

    val latest: Observable<TabBar>

    fun refresh()

}
