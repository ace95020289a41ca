/*
 * Marks states that carry a title, which the title binding adapter reads.
 */
package com.eldevan.air.pricefreeze.shop

import com.eldevan.databinding.TextResource

interface HasTitle {

    val title: TextResource
}
