/*
 * Four exchange actions: change, keep, add and remove.
 */
package com.eldevan.air.selfserve

enum class ExchangeAction {
    CHANGE,
    KEEP,
    ADD,
    REMOVE
}
