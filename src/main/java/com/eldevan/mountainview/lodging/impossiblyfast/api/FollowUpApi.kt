/*
 * Declares a lookup of the next content page from a page token.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage

import io.reactivex.Maybe

interface FollowUpApi {
    fun findNext(pageToken : String): Maybe<ContentPage>
}
