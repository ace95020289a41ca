/*
 * Delegates to the provider; the getter reads the provider's stream on every access and caches
 * nothing.
 */
package com.eldevan.hopper_ui.model.announcementrow

class AnnouncementRowsManagerImpl(private val announcementRowsProvider: AnnouncementRowsProvider) : AnnouncementRowsManager {
    override val announcementRows get() = announcementRowsProvider.announcementRows
}
