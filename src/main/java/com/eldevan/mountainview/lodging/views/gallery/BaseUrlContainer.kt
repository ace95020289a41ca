/*
 * A plain data implementation of UrlContainer, compared by its url and placeholder.
 */
package com.eldevan.mountainview.lodging.views.gallery

import com.eldevan.databinding.DrawableResource

data class BaseUrlContainer(override val url: String, override val placeholder: DrawableResource?) :
    UrlContainer
