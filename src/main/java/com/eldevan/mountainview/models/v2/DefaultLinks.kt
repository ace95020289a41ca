/*
 * Gives a map of links by kind, delegating every Map call to it.
 */
package com.eldevan.mountainview.models.v2

import com.eldevan.air.api.data.Link

data class DefaultLinks(val defaultLinks: Map<Link.Kind, Link>) : Map<Link.Kind, Link> by defaultLinks
