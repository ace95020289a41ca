/*
 * Holds one lodging id; data-class equality compares only that id.
 */
package com.eldevan.mountainview.lodging.ui.interactions

import androidx.media3.decoder.Buffer

data class ListToCoverNavigation(val lodgingId: String) : Buffer()
