/*
 * Exposes a stream of content component lists used as home screen takeovers.
 */
package com.eldevan.launch.singlePageLaunch.takeover

import com.eldevan.hopper_ui.api.ContentModelData

import io.reactivex.Observable

interface HomeScreenTakeoverProvider {
    fun getTakeovers(): Observable<List<ContentModelData.Component>>
}
