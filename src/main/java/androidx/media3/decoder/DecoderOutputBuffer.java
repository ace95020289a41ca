/*
 * Flags start at zero, so Buffer's sparse-array parcel layout applies; subclasses implement
 * release.
 */
package androidx.media3.decoder;

public abstract class DecoderOutputBuffer extends Buffer {
    public long timeUs;

    public DecoderOutputBuffer() {
        super(0, 0);
    }

    public interface Owner<S extends DecoderOutputBuffer> {
    }

    public abstract void release();
}
