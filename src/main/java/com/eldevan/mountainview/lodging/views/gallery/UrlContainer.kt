/*
 * Pairs a url string with an optional DrawableResource placeholder.
 */
package com.eldevan.mountainview.lodging.views.gallery

import com.eldevan.databinding.DrawableResource

interface UrlContainer {
    val url: String
    val placeholder: DrawableResource?
}
