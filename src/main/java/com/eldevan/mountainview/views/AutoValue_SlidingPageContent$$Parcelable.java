/*
 * Passes a concrete AutoValue_SlidingPageContent straight to the parent wrapper's constructor,
 * giving that concrete class its own wrapper type.
 */
package com.eldevan.mountainview.views;

public class AutoValue_SlidingPageContent$$Parcelable
        extends com.eldevan.mountainview.views.SlidingPageContent$$Parcelable {

    public AutoValue_SlidingPageContent$$Parcelable(
            com.eldevan.mountainview.views.AutoValue_SlidingPageContent content) {
        super(content);
    }
}
