package com.eldevan.mountainview.utils

import com.eldevan.air.api.data.Link

/**
 * Pairs each link with its kind as first element, link unchanged.
 */
private class LinkKindPairMapper : Function1<Link, kotlin.Pair<Any?, Link>> {
    override fun invoke(link: Link): kotlin.Pair<Any?, Link> {
        return link.kind to link
    }
}

/**
 * Pairs the link with its kind, for building a map keyed by kind.
 */
fun Link.toPair(): kotlin.Pair<Link.Kind, Link> = kind to this
