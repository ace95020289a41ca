/*
 * Enumerates eight fixed layout kinds, Table through Web, as named constants.
 */
package com.eldevan.remote_ui.core.navigation

enum class Layout {
    Table,
    TakeOver,
    ImageGallery,
    Calendar,
    Map,
    Modal,
    Specialize,
    Web,
}
