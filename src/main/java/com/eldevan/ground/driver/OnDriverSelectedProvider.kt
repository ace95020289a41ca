/*
 * Supplies a callback that receives a selected Driver.
 */
package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver

interface OnDriverSelectedProvider {
    val onDriverSelected:((Driver)->Unit)
}
