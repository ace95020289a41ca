/*
 * Snaps a seek bar to one of three stops when the user releases it and publishes the matching
 * filter to the slider's subject. onProgressChanged only records the latest progress, and
 * onStopTrackingTouch reads it to choose the stop, so one value is emitted per drag rather than on
 * every move.
 */
package com.eldevan.mountainview.views.routereport;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.eldevan.air.api.TripFilter;
import com.eldevan.mountainview.utils.Option;

public final class CheckboxSliderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Latest progress seen by onProgressChanged; it starts at 0.
     */
    private int progress;
    private final CheckboxSliderView slider;

    @Override
    public void onProgressChanged(@NonNull SeekBar seek, int progress, boolean fromUser) {
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seek) {
        // 0 to 32 snaps to 0 with the non-stop filter, 33 to 66 snaps to 50 with the short-layover
        // filter, and any other value snaps to 100 with no filter; e.g. releasing at 40 gives 50
        // and ShortLayoverFilter.
        if (0 <= this.progress && 33 > this.progress) {
            seek.setProgress(0);
            slider.filterActivatedSubject.onNext(Option.some(TripFilter.NonStopFilter.INSTANCE));
            return;
        } else if (33 <= this.progress && 67 > this.progress) {
            seek.setProgress(50);
            slider.filterActivatedSubject.onNext(Option.some(TripFilter.ShortLayoverFilter.INSTANCE));
            return;
        } else {
            seek.setProgress(100);
            // The none option stands for the stop at 100, where no single filter is active.
            slider.filterActivatedSubject.onNext(Option.none());
        }
    }

    public CheckboxSliderSeekBarListener(CheckboxSliderView slider) {
        this.slider = slider;
    }
}
