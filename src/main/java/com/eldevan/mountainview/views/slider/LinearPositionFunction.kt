package com.eldevan.mountainview.views.slider

/** Position function that does an inverse linear interpolation of values. */
object LinearPositionFunction : (Long, Long, Long) -> Double {

    override fun invoke(min: Long, max: Long, value: Long): Double {
        // Inverse of the linear value: min=10, max=20, value=15 gives 0.5. min equal to max yields
        // NaN or infinity.
        return (value - min).toDouble() / (max - min)
    }
}
