// Stand-in for Twitter's tweet-composer (not served by any registry): builds the share intent itself.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class TweetComposer {
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    private TweetComposer() {
    }

    public static class Builder {
        private final Context context;
        private String text;
        private Uri image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        /**
         * A send intent for the Twitter app when it is installed; otherwise the web composer with
         * the text (the web composer cannot take the image).
         */
        public Intent createIntent() {
            Intent send = new Intent(Intent.ACTION_SEND).setPackage(TWITTER_PACKAGE);
            if (text != null) {
                send.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (image != null) {
                send.putExtra(Intent.EXTRA_STREAM, image).setType("image/jpeg");
            } else {
                send.setType("text/plain");
            }
            if (!context.getPackageManager().queryIntentActivities(send, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                return send;
            }
            Uri web = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                    .appendQueryParameter("text", text == null ? "" : text)
                    .build();
            return new Intent(Intent.ACTION_VIEW, web);
        }
    }
}
