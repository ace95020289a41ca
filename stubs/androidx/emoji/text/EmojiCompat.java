// Stand-in for androidx.emoji (not served by any registry): keeps the configuration; no emoji font is loaded.
package androidx.emoji.text;

import androidx.annotation.NonNull;

/**
 * Holds the configuration the app starts with. Text passes through unchanged, as on a device
 * without the emoji font.
 */
public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(@NonNull Config config) {
        this.config = config;
    }

    /**
     * The first call wins; later calls return the instance it made.
     */
    @NonNull
    public static EmojiCompat init(@NonNull Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                }
            }
        }
        return instance;
    }

    /** The configuration given to {@link #init}. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
