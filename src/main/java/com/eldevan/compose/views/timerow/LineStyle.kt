/*
 * Two line styles, dotted or solid, declared in that order.
 */
package com.eldevan.compose.views.timerow

enum class LineStyle { DOTTED, SOLID }
