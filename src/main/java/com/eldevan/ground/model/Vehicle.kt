/*
 * Pairs vehicle images and kind with an optional, nullable label.
 */
package com.eldevan.ground.model

data class Vehicle(val images: Images, val kind: String, val label: String?)
