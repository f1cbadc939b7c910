package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A field header is size << 16 | field; size 0xFFFF has a size int after. */
public final class SafeParcelWriter {
    public static int q0(int field, Parcel parcel) {
        w0(parcel, field, 0xFFFF);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void u0(int position, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position - 4);
        parcel.writeInt(end - position);
        parcel.setDataPosition(end);
    }

    public static void w0(Parcel parcel, int field, int size) {
        parcel.writeInt(size << 16 | field);
    }

    public static void k0(Parcel parcel, int field, Parcelable value, int flags, boolean allowNull) {
        if (value != null) {
            int position = q0(field, parcel);
            value.writeToParcel(parcel, flags);
            u0(position, parcel);
        } else if (allowNull) {
            w0(parcel, field, 0);
        }
    }
}
