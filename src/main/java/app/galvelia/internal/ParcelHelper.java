package app.galvelia.internal;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads callback arguments the way the service writes them: a typed object is an int flag (0 for
 * null) followed by its body, a boolean is an int.
 */
final class ParcelHelper {

    private ParcelHelper() {
    }

    static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero flag means null and no body follows, so nothing more is read.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void checkFullyRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        // Leftover bytes mean the reader and writer disagree on the layout, so this fails instead
        // of ignoring them.
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
