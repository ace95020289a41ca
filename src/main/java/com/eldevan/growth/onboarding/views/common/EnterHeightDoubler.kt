package com.eldevan.growth.onboarding.views.common

/**
 * Example: with a height of 120, every call returns 240.
 */
class EnterHeightDoubler(private val height: Int): (Int) -> Int {
    // The incoming value is ignored; the offset depends only on the captured height.
    override fun invoke(value: Int): Int {
        return height * 2
    }
}
