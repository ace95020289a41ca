/*
 * Converts a value to and from an Android Parcel in one of three layouts, chosen by the int flags
 * field: a length-prefixed collection, a single value with a presence marker, or a length-prefixed
 * sparse array with int keys. Writing and reading must use the same flags so fromParcel reads
 * exactly what toParcel wrote. Subclasses supply the per-item and single-value encoding, the
 * collection to fill, and the font callbacks.
 */
package androidx.media3.decoder;

import android.graphics.Typeface;
import android.os.Parcel;
import android.util.SparseArray;

import java.util.AbstractCollection;
import java.util.Collection;

import org.parceler.TypeRangeParcelConverter;

public abstract class Buffer implements TypeRangeParcelConverter {
    public int flags;

    public Buffer(int flags) {
        this.flags = flags;
    }

    /**
     * Defaults to flags 4, which takes the sparse-array layout in both fromParcel and toParcel.
     */
    public Buffer() {
        this(4);
        this.flags = 4;
    }

    // Leaves the flags at zero; the arguments are not used.
    public Buffer(int unusedFirst, int unusedSecond) {
    }

    public void addFlag(int flag) {
        // ORs bits in, so no bit is ever cleared here; adding 1 to flags 4 gives 5 and switches
        // the parcel layout to collections.
        this.flags = flag | this.flags;
    }

    public abstract AbstractCollection createCollection();

    // The flags select the parcel layout: 5 is a collection, 6 a nullable value, anything else a sparse array.
    public Object fromParcel(Parcel parcel) {
        int mode = this.flags;
        int i = 0;
        Object result = null;
        switch (mode) {
            case 5: {
                int size = parcel.readInt();
                // -1 is toParcel's null marker and leaves result null; any other negative size
                // gives an empty collection because the loop never runs.
                if (size != -1) {
                    AbstractCollection collection = createCollection();
                    result = collection;
                    for (; i < size; i++) {
                        collection.add(itemFromParcel(parcel));
                    }
                }
                return result;
            }
            case 6:
                // Any marker other than -1 (toParcel writes 1) means a value follows.
                return parcel.readInt() != -1 ? nullSafeFromParcel(parcel) : result;
            default: {
                int size = parcel.readInt();
                // Unlike the collection case, every negative size returns null here.
                if (size >= 0) {
                    SparseArray array = new SparseArray<>(size);
                    result = array;
                    for (; i < size; i++) {
                        // Each entry is read as its key followed by its item, in the order
                        // toParcel wrote them.
                        array.append(parcel.readInt(), itemFromParcel(parcel));
                    }
                }
                return result;
            }
        }
    }

    public String getDeviceCacheFlag() {
        return null;
    }

    public boolean getFlag(int flag) {
        // True only when every bit of flag is set: with flags 5, flag 4 gives true and flag 6
        // gives false; flag 0 is always true.
        return (flag & this.flags) == flag;
    }

    public String getMetadataFlag() {
        return null;
    }

    public abstract Object itemFromParcel(Parcel parcel);

    public abstract void itemToParcel(Object obj, Parcel parcel);

    public abstract Object nullSafeFromParcel(Parcel parcel);

    public abstract void nullSafeToParcel(Object obj, Parcel parcel);

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    @Override
    public void toParcel(Object obj, Parcel parcel) {
        switch (this.flags) {
            case 5: {
                Collection collection = (Collection) obj;
                if (collection == null) {
                    parcel.writeInt(-1);
                } else {
                    // The count goes first so fromParcel knows how many items to read.
                    parcel.writeInt(collection.size());
                    for (Object item : collection) {
                        itemToParcel(item, parcel);
                    }
                }
                return;
            }
            case 6:
                if (obj == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    nullSafeToParcel(obj, parcel);
                }
                return;
            default: {
                SparseArray array = (SparseArray) obj;
                if (array == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(array.size());
                    for (int i = 0; i < array.size(); i++) {
                        parcel.writeInt(array.keyAt(i));
                        itemToParcel(array.valueAt(i), parcel);
                    }
                }
                return;
            }
        }
    }
}
