/*
 * Lets an exception expose a string error code for callers.
 */
package com.eldevan.error

interface CodedException {
    val code: String
}
