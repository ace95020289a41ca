/*
 * Lists the kinds of watch. The constant names are lowercase, so name() returns them exactly as
 * written.
 */
package com.eldevan.mountainview.lodging.watch.model

enum class WatchType {
    organic,
    autowatch
}
