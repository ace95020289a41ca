/*
 * Turns raw accelerometer readings into debounced shake callbacks and ties listening to a
 * lifecycle. registerShakeListener builds one detector and an observer that registers it with the
 * sensor manager on resume and unregisters it on pause. onSensorChanged then measures the total
 * force of each reading and calls onShake when the force crosses the threshold outside the
 * debounce window.
 */
package com.eldevan.mountainview.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.math.sqrt

/**
 * Accelerometer listener that calls onShake when the device is shaken: a force above
 * SHAKE_THRESHOLD_GRAVITY g, at most once every SHAKE_SLOP_TIME_MS.
 */
class ShakeDetector(private val onShake: () -> Unit) : SensorEventListener {

    private var lastShakeTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        // Each axis is expressed in units of g, so a phone at rest reads about 1. For example,
        // (20, 15, 10) m/s² gives about 2.75 g, which is above the 2.7 threshold.
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        val gForce = sqrt(x * x + y * y + z * z)
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now = SystemClock.elapsedRealtime()
            // Only a fired shake moves lastShakeTime, so strong readings within 500 ms of it are
            // dropped rather than extending the wait.
            if (now - lastShakeTime > SHAKE_SLOP_TIME_MS) {
                lastShakeTime = now
                onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 500L

        /**
         * Listens for shakes while lifecycle is resumed; does nothing on a device without an
         * accelerometer.
         */
        fun registerShakeListener(context: Context, lifecycle: Lifecycle, onShake: () -> Unit) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
            val detector = ShakeDetector(onShake)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI)
                }

                override fun onPause(owner: LifecycleOwner) {
                    sensorManager.unregisterListener(detector)
                }
            })
        }
    }
}
