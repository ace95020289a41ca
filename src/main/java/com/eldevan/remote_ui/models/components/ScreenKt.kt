/*
 * Exposes fields shared by several screen content variants directly on Screen, by switching on the
 * content's concrete subtype and reading that variant's own property. Each accessor is a when
 * expression with no else branch, so adding a Content variant stops compilation until every
 * accessor here handles it. Variants that lack a field give null, so callers must read null as
 * absent.
 */
@file:JvmName("ScreenKt")

package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.models.components.Screen.Content

/**
 * Reads the variant's contentId, or id for Specialize; the elvis applies to the whole when, so a
 * null there falls back to the screen's identifier, e.g. Web content with a null contentId yields
 * identifier.
 */
fun Screen.contentId(): String =
    when (content) {
        is Content.Web -> (content as Content.Web).contentId
        is Content.Table -> (content as Content.Table).contentId
        is Content.ImageGalleryScreen -> (content as Content.ImageGalleryScreen).contentId
        is Content.Modal -> (content as Content.Modal).contentId
        is Content.Specialize -> (content as Content.Specialize).id
        is Content.Takeover -> (content as Content.Takeover).contentId
        is Content.Calendar -> (content as Content.Calendar).contentId
        is Content.MapScreen -> (content as Content.MapScreen).contentId
    } ?: identifier

/**
 * Only Web, Table, Modal and Takeover carry a background colour; the other four variants give
 * null.
 */
val Screen.backgroundColor: String?
    get() = when (content) {
        is Content.Web -> (content as Content.Web).backgroundColor
        is Content.Table -> (content as Content.Table).backgroundColor
        is Content.Modal -> (content as Content.Modal).backgroundColor
        is Content.Takeover -> (content as Content.Takeover).backgroundColor
        is Content.ImageGalleryScreen,
        is Content.Calendar,
        is Content.MapScreen,
        is Content.Specialize -> null
    }

/**
 * Navigation comes only from Web, Table, Calendar and MapScreen.
 */
val Screen.navigation: Screen.Navigation?
    get() = when (content) {
        is Content.Web -> (content as Content.Web).navigation
        is Content.Table -> (content as Content.Table).navigation
        is Content.Calendar -> (content as Content.Calendar).navigation
        is Content.MapScreen -> (content as Content.MapScreen).navigation
        is Content.ImageGalleryScreen,
        is Content.Modal,
        is Content.Takeover,
        is Content.Specialize -> null
    }

/**
 * Five variants supply a footer; Modal, Takeover and Specialize give null.
 */
val Screen.footer: Screen.Footer?
    get() = when (content) {
        is Content.Web -> (content as Content.Web).footer
        is Content.Table -> (content as Content.Table).footer
        is Content.Calendar -> (content as Content.Calendar).footer
        is Content.ImageGalleryScreen -> (content as Content.ImageGalleryScreen).footer
        is Content.MapScreen -> (content as Content.MapScreen).footer
        is Content.Modal,
        is Content.Takeover,
        is Content.Specialize -> null
    }


/**
 * Every variant supplies its own tracking properties, and unlike contentId there is no fallback,
 * so a null from the variant is returned as is.
 */
fun Screen.trackingProperties(): ImmutableJsonObject? =
    when (content) {
        is Content.Web -> (content as Content.Web).trackingProperties
        is Content.Table -> (content as Content.Table).trackingProperties
        is Content.Calendar -> (content as Content.Calendar).trackingProperties
        is Content.ImageGalleryScreen -> (content as Content.ImageGalleryScreen).trackingProperties
        is Content.MapScreen -> (content as Content.MapScreen).trackingProperties
        is Content.Modal -> (content as Content.Modal).trackingProperties
        is Content.Takeover -> (content as Content.Takeover).trackingProperties
        is Content.Specialize -> (content as Content.Specialize).trackingProperties
    }
