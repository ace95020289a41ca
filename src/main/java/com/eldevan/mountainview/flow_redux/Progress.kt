/*
 * Output telling whether loading is underway for a particular input.
 */
package com.eldevan.mountainview.flow_redux

data class Progress(val isLoading: Boolean, val input: Input) : Output
