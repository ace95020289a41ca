/*
 * Property keys for CVV entry tracking, exposed to Java callers as CVVEntryTrackerEventKt.
 */
@file:JvmName("CVVEntryTrackerEventKt")

package com.eldevan.mountainview.remoteui.payment.tracking

const val LAST4 = "last4"
const val CALLER = "caller"
const val SUCCESS = "success"
