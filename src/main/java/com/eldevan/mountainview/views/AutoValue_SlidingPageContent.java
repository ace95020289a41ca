/*
 * Immutable value for one page's paragraph, title, button text and image resource, and all four
 * must be non-null, including the two Option wrappers. equals accepts any SlidingPageContent and
 * compares field by field through its accessors, relying on Option's own equals for the optional
 * parts. hashCode combines the same four fields in declaration order, so equal values hash alike.
 */
package com.eldevan.mountainview.views;

import com.eldevan.mountainview.utils.Option;

final class AutoValue_SlidingPageContent extends SlidingPageContent {

    private final String paragraph;
    private final String title;
    private final Option<String> buttonText;
    private final Option<Integer> imageRes;

    AutoValue_SlidingPageContent(
            String paragraph,
            String title,
            Option<String> buttonText,
            Option<Integer> imageRes) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one, with paragraph before title.
        if (paragraph == null) {
            throw new NullPointerException("Null paragraph");
        }
        this.paragraph = paragraph;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (buttonText == null) {
            throw new NullPointerException("Null buttonText");
        }
        this.buttonText = buttonText;
        if (imageRes == null) {
            throw new NullPointerException("Null imageRes");
        }
        this.imageRes = imageRes;
    }

    @Override
    public String paragraph() {
        return paragraph;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public Option<String> buttonText() {
        return buttonText;
    }

    @Override
    public Option<Integer> imageRes() {
        return imageRes;
    }

    @Override
    public String toString() {
        return "SlidingPageContent{"
                + "paragraph=" + paragraph + ", "
                + "title=" + title + ", "
                + "buttonText=" + buttonText + ", "
                + "imageRes=" + imageRes
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SlidingPageContent) {
            SlidingPageContent that = (SlidingPageContent) o;
            return (this.paragraph.equals(that.paragraph()))
                    && (this.title.equals(that.title()))
                    && (this.buttonText.equals(that.buttonText()))
                    && (this.imageRes.equals(that.imageRes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Field order matters: because of the multiply-by-1000003-then-XOR steps, swapping
        // paragraph and title between two pages generally gives different hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.paragraph.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.buttonText.hashCode();
        h *= 1000003;
        h ^= this.imageRes.hashCode();
        return h;
    }

}
