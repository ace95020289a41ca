// Stand-in for androidx.emoji (not served by any registry): the bundled-font configuration.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji.text.EmojiCompat;

/** Configuration for the font that ships with the app. */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(@NonNull Context context) {
        super();
    }
}
