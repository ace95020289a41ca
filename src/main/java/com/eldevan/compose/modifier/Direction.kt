/*
 * Three axis choices: vertical, horizontal, or both axes at once.
 */
package com.eldevan.compose.modifier

enum class Direction { Vertical, Horizontal, Both }
