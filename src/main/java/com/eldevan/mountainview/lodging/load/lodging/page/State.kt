/*
 * A single value with no fields, because the page renders nothing from state.
 */
package com.eldevan.mountainview.lodging.load.lodging.page

object State
