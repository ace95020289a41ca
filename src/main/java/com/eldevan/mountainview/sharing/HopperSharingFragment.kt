package com.eldevan.mountainview.sharing

import android.content.Intent
import androidx.fragment.app.Fragment

open class HopperSharingFragment : Fragment() {

    /**
     * These hooks do nothing by default. Subclasses override only the events they handle.
     */
    protected open fun onCopySharingItem(sharingItem: SharingItem) {}

    protected open fun onChosenSharingItem(sharingItem: SharingItem, data: Intent) {}
}

private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
private const val MIME_TYPE_IMAGE = "image/*"
private const val MIME_TYPE_PLAIN_TEXT = "text/plain"
