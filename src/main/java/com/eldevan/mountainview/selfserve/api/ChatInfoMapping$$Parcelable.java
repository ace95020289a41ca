/*
 * Wraps a ChatInfoMapping so it can travel in an Android Parcel through the Parceler library.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which share one layout. That layout is an identity int, then the chat-id set as a size
 * followed by its strings, then the product map as a size followed by alternating key and value
 * strings. An instance already written in the same pass is sent as its identity alone, and read
 * resolves that identity from the collection instead of rebuilding it.
 */
package com.eldevan.mountainview.selfserve.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatInfoMapping$$Parcelable implements Parcelable, ParcelWrapper<ChatInfoMapping> {
    public static final Parcelable.Creator<ChatInfoMapping$$Parcelable> CREATOR = new Parcelable.Creator<ChatInfoMapping$$Parcelable>() {
        @Override
        public ChatInfoMapping$$Parcelable createFromParcel(Parcel parcel) {
            return new ChatInfoMapping$$Parcelable(ChatInfoMapping$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ChatInfoMapping$$Parcelable[] newArray(int size) {
            return new ChatInfoMapping$$Parcelable[size];
        }
    };
    private ChatInfoMapping chatInfoMapping;

    public ChatInfoMapping$$Parcelable(ChatInfoMapping mapping) {
        chatInfoMapping = mapping;
    }

    /**
     * Returns the cached instance for a repeated identity. Otherwise it consumes fields in exactly
     * the order write emits them, so reordering either side corrupts every later field.
     */
    public static ChatInfoMapping read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Already read instances are reused; a reserved one means a construction loop
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ChatInfoMapping) identityMap.get(identity);
        }
        // Reserving a slot before reading any fields marks this instance as under construction,
        // which is what the isReserved check above detects.
        int reservation = identityMap.reserve();
        int chatIdSize = parcel.readInt();
        int mappingIndex = 0;
        HashMap<String, String> productIdMapping = null;
        HashSet<String> chatId;
        // A negative size, which write emits as -1 for null, yields a null set and consumes no
        // strings.
        if (chatIdSize < 0) {
            chatId = null;
        } else {
            chatId = new HashSet<>(chatIdSize);
            for (int chatIdIndex = 0; chatIdIndex < chatIdSize; chatIdIndex++) {
                chatId.add(parcel.readString());
            }
        }
        int mappingSize = parcel.readInt();
        if (mappingSize >= 0) {
            productIdMapping = new HashMap<>(MapsUtil.initialHashMapCapacity(mappingSize));
            // Each entry consumes two strings, key then value, so a size of 2 reads four strings.
            for (; mappingIndex < mappingSize; mappingIndex++) {
                productIdMapping.put(parcel.readString(), parcel.readString());
            }
        }
        ChatInfoMapping mapping = new ChatInfoMapping(chatId, productIdMapping);
        // The instance is registered under both the reservation and the identity read from the
        // parcel, so later references to that identity in the same read resolve to it.
        identityMap.put(reservation, mapping);
        identityMap.put(identity, mapping);
        return mapping;
    }

    public static void write(ChatInfoMapping mapping, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(mapping);
        // Any key other than -1 means this collection has already written the instance, so only
        // its identity goes out.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns the identity that read will later use as its
            // key.
            parcel.writeInt(identityMap.put(mapping));
            // A size of -1 marks a null collection
            if (mapping.getChatId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mapping.getChatId().size());
                for (String chatId : mapping.getChatId()) {
                    parcel.writeString(chatId);
                }
            }
            if (mapping.getProductIdMapping() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mapping.getProductIdMapping().size());
                // Entries go out in the map's iteration order, and read rebuilds them into a
                // HashMap, so that order is not kept across the parcel.
                for (Map.Entry<String, String> entry : mapping.getProductIdMapping().entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ChatInfoMapping getParcel() {
        return chatInfoMapping;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a new IdentityCollection, so shared identities only span
        // objects written within this one call.
        write(chatInfoMapping, parcel, flags, new IdentityCollection());
    }
}
