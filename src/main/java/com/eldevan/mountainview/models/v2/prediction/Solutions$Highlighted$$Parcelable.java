/*
 * Serialises Solutions.Highlighted into a Parcel and back: its description Option, call to action,
 * a nullable list of FlightOption records, an int preview and a private list header string. Each
 * nested value goes through its own wrapper with the shared IdentityCollection. As a result, a
 * flight option appearing twice in the list is written in full once and then by key. read mirrors
 * the write order and builds the object with its create factory once all parts are in.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Highlighted$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.Highlighted>
{

    private Solutions.Highlighted highlighted$$0;
    /**
     * Each rebuild starts with an empty IdentityCollection, so shared instances are restored only
     * within one parcel.
     */
    public static final Creator<Solutions$Highlighted$$Parcelable> CREATOR = new Creator<Solutions$Highlighted$$Parcelable>() {


        public Solutions$Highlighted$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$Highlighted$$Parcelable(Solutions$Highlighted$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$Highlighted$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$Highlighted$$Parcelable[size$$0];
        }

    }
;

    public Solutions$Highlighted$$Parcelable(Solutions.Highlighted highlighted$$5)
    {
        highlighted$$0 = highlighted$$5;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(highlighted$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.Highlighted highlighted$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // -1 from getKey marks a first occurrence; otherwise the key alone refers back to the
        // object already written.
        int identity = identityMap$$0.getKey(highlighted$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            parcel$$1.writeInt(identityMap$$0.put(highlighted$$1));
            Option$$Parcelable.write(highlighted$$1.description(), parcel$$1, flags, identityMap$$0);
            Solutions$CallToAction$$Parcelable.write(highlighted$$1.callToAction(), parcel$$1, flags, identityMap$$0);
            // -1 marks a null list and keeps it apart from an empty one, which writes 0. Three
            // options write 3 followed by three FlightOption records, and a repeated element among
            // them is written as its key only.
            if (highlighted$$1.options() == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(highlighted$$1.options().size());
                java.util.Iterator iterator = highlighted$$1.options().iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    Solutions.FlightOption flightOption$$0 = (Solutions.FlightOption)iterator.next();
                    Solutions$FlightOption$$Parcelable.write(flightOption$$0, parcel$$1, flags, identityMap$$0);
                } while (true);
            }
            // preview and header come after the list, so the list must be written in full for read
            // to find them at the right position.
            parcel$$1.writeInt(highlighted$$1.preview());
            parcel$$1.writeString(highlighted$$1.privateListHeader());
        }
    }

    public Solutions.Highlighted getParcel()
    {
        return highlighted$$0;
    }

    public static Solutions.Highlighted read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity))
        {
            // A reserved key means this object is referenced while still being built, which create
            // cannot resolve, so reading stops.
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.Highlighted)identityMap$$1.get(identity);
            }
        }
        // Reserving first marks this object as in progress while its nested parts are read.
        int reservation = identityMap$$1.reserve();
        Option option$$0 = Option$$Parcelable.read(parcel$$2, identityMap$$1);
        Solutions.CallToAction callToAction$$0 = Solutions$CallToAction$$Parcelable.read(parcel$$2, identityMap$$1);
        ArrayList options;
label0:
        {
            int size = parcel$$2.readInt();
            // Any negative count, as written for a null list, yields null.
            if (size < 0)
            {
                options = null;
            } else
            {
                options = new ArrayList(size);
                int index = 0;
                do
                {
                    if (index >= size)
                    {
                        break label0;
                    }
                    // A repeated key here returns the FlightOption already read, so the rebuilt
                    // list holds the same instance twice.
                    options.add(Solutions$FlightOption$$Parcelable.read(parcel$$2, identityMap$$1));
                    index++;
                } while (true);
            }
        }
        // Arguments are evaluated left to right, so preview is read as an int before the header
        // string, matching write order.
        Solutions.Highlighted highlighted$$2 = Solutions.Highlighted.create(option$$0, callToAction$$0, options, parcel$$2.readInt(), parcel$$2.readString());
        // Stored under both the reservation and the parcel's key so either resolves to this
        // instance.
        identityMap$$1.put(reservation, highlighted$$2);
        identityMap$$1.put(identity, highlighted$$2);
        return highlighted$$2;
    }
}
