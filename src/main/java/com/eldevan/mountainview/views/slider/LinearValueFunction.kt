package com.eldevan.mountainview.views.slider

/** Value function that does a linear interpolation of values. */
object LinearValueFunction : (Long, Long, Double) -> Double {

    override fun invoke(min: Long, max: Long, interpolation: Double): Double {
        // min=10, max=20, interpolation=0.25 gives 12.5; 0 gives min, 1 gives max.
        return min + interpolation * (max - min)
    }
}
