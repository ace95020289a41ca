/*
 * Enumerates six fixed status values, with Unknown and Failure among them.
 */
package com.eldevan.ground.model

enum class Status {
    Cancelled, Pending, Confirmed, Failure, NotConfirmed, Unknown
}
