/*
 * Reports whether a Uri's scheme contains "remote-ui", treating a null scheme as no match.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import android.net.Uri

fun Uri.isRemoteUI(): Boolean = scheme.orEmpty().contains("remote-ui")
