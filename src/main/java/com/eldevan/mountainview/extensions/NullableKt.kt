package com.eldevan.mountainview.extensions

import com.eldevan.mountainview.utils.Option

/**
 * A null receiver is passed straight to Option.of.
 */
fun <T : Any> T?.toOption(): Option<T> =
    Option.of(this)
