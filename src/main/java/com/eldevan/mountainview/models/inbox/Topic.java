/*
 * Defines the inbox topic as an immutable AutoValue type built through create, which Parceler also
 * calls when rebuilding a Topic from a parcel, and gives Gson an adapter for it. TopicMetadata is
 * a plain nested holder for the topic title, rebuilt through its constructor.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE)
@AutoValue
public abstract class Topic {

    public abstract String id();
    public abstract TopicMetadata metadata();
    public abstract TopicStatus status();
    public abstract TopicState state();
    public abstract Option<Feedback> latestFeedback();

    @ParcelFactory
    public static Topic create(String id, TopicMetadata metadata,
                               TopicStatus status, TopicState state,
                               Option<Feedback> latestFeedback) {
        return new AutoValue_Topic(id, metadata, status, state, latestFeedback);
    }

    public static TypeAdapter<Topic> typeAdapter(Gson gson) {
        // latestFeedback defaults to Option.none() when the JSON leaves it out, so a parsed Topic
        // holds an empty Option rather than null.
        return new AutoValue_Topic.GsonTypeAdapter(gson).setDefaultLatestFeedback(Option.none());
    }

    @Parcel
    public static class TopicMetadata {
        public Label title;

        @ParcelConstructor
        TopicMetadata(Label title) {
            this.title = title;
        }
    }
}
