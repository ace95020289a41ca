/*
 * Base request type; unless told otherwise, a request asks for progress display.
 */
package com.eldevan.mountainview.flow_redux

open class Input(val showProgress: Boolean = true)
