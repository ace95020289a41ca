/*
 * Supplies the id used to look up the default driver, or null.
 */
package com.eldevan.ground.driver

interface DefaultDriverProvider {
    val defaultDriverId: String?
}
