/*
 * Defines the inbox message model and its nested text types, annotated so Parceler can carry them
 * through Android parcels with the matching $$Parcelable classes. MessageLabels is also annotated
 * so AutoValue can build it and Gson can parse it. Message and MessageContents are rebuilt through
 * their annotated constructors, and MessageLabels through its create factory.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import java.util.UUID;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

@Parcel
public class Message {

    public UUID id;
    public String kind;
    String topicId;
    public DateTime createdOn;
    public MessageContents contents;
    Option<Label> cta;

    /**
     * This parameter order fixes the order in which Message$$Parcelable writes and reads values:
     * id, kind, createdOn, topicId, contents, cta.
     */
    @ParcelConstructor
    Message(UUID id, String kind, DateTime createdOn, String topicId, MessageContents contents, Option<Label> cta) {
        this.id = id;
        this.kind = kind;
        this.topicId = topicId;
        this.createdOn = createdOn;
        this.contents = contents;
        this.cta = cta;
    }

    @Parcel
    public static class MessageContents {
        public MessageLabels presentTense;
        Option<MessageLabels> pastTense = Option.none();

        @ParcelConstructor
        MessageContents(MessageLabels presentTense, Option<MessageLabels> pastTense) {
            this.presentTense = presentTense;
            this.pastTense = pastTense;
        }
    }

    @AutoValue
    @Parcel(implementations = AutoValue_Message_MessageLabels.class, value = Parcel.Serialization.VALUE)
    public static abstract class MessageLabels {

        @ParcelFactory
        public static MessageLabels create(Label title, Option<Label> subtitle, Option<Label> body) {
            return new AutoValue_Message_MessageLabels(title, subtitle, body);
        }

        public static TypeAdapter<MessageLabels> typeAdapter(Gson gson) {
            // subtitle and body fall back to Option.none() when the JSON leaves them out, so
            // parsed labels hold an empty Option rather than null. title has no such default.
            return new AutoValue_Message_MessageLabels.GsonTypeAdapter(gson).setDefaultSubtitle(Option.none()).setDefaultBody(Option.none());
        }

        public abstract Label title();
        public abstract Option<Label> subtitle();
        public abstract Option<Label> body();
    }

}
