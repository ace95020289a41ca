/*
 * Snaps a three-stop seek bar to 0, 50 or 100 when the touch ends and publishes the matching
 * filter to the slider's subject.
 */
package com.eldevan.mountainview.views.routereport

import android.widget.SeekBar
import com.eldevan.air.api.TripFilter
import com.eldevan.mountainview.utils.Option

private class CheckboxSliderViewSeekBarListener(private val slider: CheckboxSliderView): SeekBar.OnSeekBarChangeListener {

    var progress: Int = 0

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        this.progress = progress
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val subject = slider.filterActivatedSubject
        // For example, a release at 40 falls in 33..66, so the bar snaps to 50 and emits
        // ShortLayoverFilter, and 67 or above emits none.
        when (progress) {
            in 0..32 ->  { seekBar.progress = 0;   subject.onNext(Option.of<TripFilter.SingleActiveFilter>(TripFilter.NonStopFilter)) }
            in 33..66 -> { seekBar.progress = 50;  subject.onNext(Option.of<TripFilter.SingleActiveFilter>(TripFilter.ShortLayoverFilter)) }
            else ->      { seekBar.progress = 100; subject.onNext(Option.none()) }
        }
    }
}
