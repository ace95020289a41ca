// Stand-in for play-services-appindexing (not served by any registry): only the members this app calls.
package com.google.android.gms.appindexing;

import android.net.Uri;

/** Something the user can view: a name, a description and a URL. */
public class Thing {
    private final String name;
    private final String description;
    private final Uri url;

    Thing(String name, String description, Uri url) {
        this.name = name;
        this.description = description;
        this.url = url;
    }

    public static class Builder {
        private String name;
        private String description;
        private Uri url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Thing build() {
            return new Thing(name, description, url);
        }
    }
}
