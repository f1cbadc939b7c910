/*
 * Writes field headers in the same layout that ParcelCreator reads. Each field gets a header with
 * size 0xFFFF and a placeholder size that is patched once the body is written.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A field header is size << 16 | field; size 0xFFFF has a size int after. */
public final class SafeParcelWriter {
    /**
     * The returned position is just past the placeholder, and endField needs it.
     */
    public static int beginField(int field, Parcel parcel) {
        writeHeader(parcel, field, 0xFFFF);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * This overwrites the placeholder 4 bytes before position with the body length, so an 8-byte
     * body stores 8. The write position is then restored to the end.
     */
    public static void endField(int position, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position - 4);
        parcel.writeInt(end - position);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt(size << 16 | field);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags, boolean allowNull) {
        if (value != null) {
            int position = beginField(field, parcel);
            value.writeToParcel(parcel, flags);
            endField(position, parcel);
        } else if (allowNull) {
            // A null value with allowNull true gets a header of size 0 and no body, while a null
            // value with allowNull false writes nothing.
            writeHeader(parcel, field, 0);
        }
    }
}
