/*
 * Checks whether a stored tag equals the items' hash; a null or non-Int tag never matches.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import com.eldevan.air.views.lists.WhatsNextListItem

object WhatsnextTagMatcher {
    fun hashMatches(tag: Any?, items: List<WhatsNextListItem>) =
        tag == items.hashCode()
}
