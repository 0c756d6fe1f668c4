/*
 * Writes an IInterface to a Parcel as its binder, or writes a null binder when the value is null.
 */
package app.lifecycle;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
