/*
 * Holds one button's position, its label and the RemoteUILink it carries as purchaseLink.
 */
package com.eldevan.help.views.postbooking

import com.eldevan.hopper_ui.api.level3.RemoteUILink

data class Button(val index: Int, val label: String, val purchaseLink: RemoteUILink)
