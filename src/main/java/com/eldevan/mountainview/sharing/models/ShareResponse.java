/*
 * Holds the sharing payload: the share content for each channel, image links, an optional takeover
 * screen, tracking properties and a takeover flag. When JSON is read, each channel object is
 * turned into a concrete class chosen by its "Channel" field, and names with no matching class are
 * kept as UnknownChannel. The typed getters find channels by name through a map built on first use
 * from the channel list. trackingArgs passes the tracking properties to a Mixpanel wrapper.
 */
package com.eldevan.mountainview.sharing.models;

import com.google.gson.JsonDeserializer;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.Transient;

import rx.Observable;

@Parcel
public class ShareResponse implements Trackable {
    /**
     * The keys come from getSimpleName, so the key for Facebook.class is "Facebook". Each key
     * matches that class's channelName constant, which is what lets the getters and the
     * deserializer agree on names. Renaming a class would break that match. The table is built
     * synchronously when the class loads.
     */
    private static final Map<String, Class<? extends Channel>> nameToClass =
        Observable.just(
            Facebook.class,
            FacebookMessenger.class,
            Twitter.class,
            Sms.class,
            Email.class,
            CopyLink.class,
            WhatsApp.class,
            Instagram.class).toMap(Class::getSimpleName).toBlocking().first();

    @Parcel
    public static class TakeoverScreen {
        String imageTakeover;
        String headline;
        String subline;
    }

    @Parcel
    public static class ShareLinks {
        String image;
    }

    /**
     * Serializable is required because each channel is written into a parcel through
     * writeSerializable.
     */
    public interface Channel extends Serializable {
        String getChannelName();
    }

    /**
     * Keeps the name of a channel that has no matching class, so such entries survive JSON reading
     * and parcelling.
     */
    public static class UnknownChannel implements Channel {
        public final String channelName;

        public UnknownChannel(String channelName) {
            this.channelName = channelName;
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class Facebook implements Channel {
        /**
         * This constant must equal the class's simple name, which is the key in nameToClass.
         */
        public static final String channelName = "Facebook";

        public final String title;
        public final String description;
        public final String image;
        public final String link;

        public Facebook(String title, String description, String image, String link) {
            this.title = title;
            this.description = description;
            this.image = image;
            this.link = link;
        }

        /**
         * Builds an instance with every field null.
         */
        public Facebook() {
            this(null, null, null, null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class FacebookMessenger implements Channel {
        public static final String channelName = "FacebookMessenger";

        public final String title;
        public final String description;
        public final String image;
        public final String link;

        public FacebookMessenger(String title, String description, String image, String link) {
            this.title = title;
            this.description = description;
            this.image = image;
            this.link = link;
        }

        public FacebookMessenger() {
            this(null, null, null, null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class Twitter implements Channel {
        public static final String channelName = "Twitter";

        public final String tweet;

        public Twitter(String tweet) {
            this.tweet = tweet;
        }

        public Twitter() {
            this(null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class Sms implements Channel {
        public static final String channelName = "Sms";

        public final String text;

        public Sms(String text) {
            this.text = text;
        }

        public Sms() {
            this(null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class Email implements Channel {
        public static final String channelName = "Email";

        public final String subject;
        public final String body;

        public Email(String subject, String body) {
            this.subject = subject;
            this.body = body;
        }

        public Email() {
            this(null, null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class CopyLink implements Channel {
        public static final String channelName = "CopyLink";

        public final String link;

        public CopyLink(String link) {
            this.link = link;
        }

        public CopyLink() {
            this(null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class WhatsApp implements Channel {
        public static final String channelName = "WhatsApp";

        public final String text;

        public WhatsApp(String text) {
            this.text = text;
        }

        public WhatsApp() {
            this(null);
        }

        @Override
        public String getChannelName() {
            return channelName;
        }
    }

    public static class Instagram implements Channel {
        public static final String channelName = "Instagram";

        public Instagram(String image) {
            this.image = image;
        }

        public Instagram() {
            this(null);
        }

        public final String image;

        @Override
        public String getChannelName() {
            return channelName;
        }
    }


    /**
     * Kept out of the parcel. After a parcel read it is null and is rebuilt on first lookup.
     */
    @Transient
    private Map<String, Channel> channelMap;

    List<Channel> channels;
    ShareLinks links;
    /**
     * Starts as Option.none(), so an absent takeover screen is never null.
     */
    Option<TakeoverScreen> takeOverScreen = Option.none();
    HashMap<String, String> trackingProperties;
    boolean hasShownTakeover = false;

    /**
     * links must be non-null here.
     */
    public String getSharingImage() {
        return links.image;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper contextualMixpanelWrapper) {
        return contextualMixpanelWrapper.putAll(trackingProperties);
    }

    /**
     * The map is built once and cached, so channels must be set before the first getter call.
     * Later changes to channels are not seen. If two channels share a name, the later one in the
     * list wins.
     */
    private Map<String, Channel> getChannelMap() {
        if (channelMap == null) {
            channelMap = Observable.from(channels)
                .toMap(it -> it.getChannelName())
                .toBlocking()
                .first();
        }

        return channelMap;
    }

    public Facebook getFacebook() {
        // Returns null when no channel of this name is in the list.
        return (Facebook) getChannelMap().get(Facebook.channelName);
    }

    public FacebookMessenger getFacebookMessenger() {
        return (FacebookMessenger) getChannelMap().get(FacebookMessenger.channelName);
    }

    public Twitter getTwitter() {
        return (Twitter) getChannelMap().get(Twitter.channelName);
    }

    public Sms getSms() {
        return (Sms) getChannelMap().get(Sms.channelName);
    }

    public Email getEmail() {
        return (Email) getChannelMap().get(Email.channelName);
    }

    public CopyLink getCopyLink() {
        return (CopyLink) getChannelMap().get(CopyLink.channelName);
    }

    public WhatsApp getWhatsApp() {
        return (WhatsApp) getChannelMap().get(WhatsApp.channelName);
    }

    public static JsonDeserializer<Channel> getChannelDeserializer() {
        // Picks the concrete channel class from the "Channel" name, falling back to UnknownChannel
        return (json, typeOfT, context) -> {
            // The JSON object must contain a "Channel" member. For example,
            // {"Channel":"Twitter","tweet":"hi"} becomes a Twitter whose tweet is "hi", and
            // {"Channel":"Other"} becomes UnknownChannel("Other").
            String name = json.getAsJsonObject().get("Channel").getAsString();
            if (nameToClass.containsKey(name)) {
                return context.deserialize(json, nameToClass.get(name));
            }

            return new UnknownChannel(name);
        };
    }
}
