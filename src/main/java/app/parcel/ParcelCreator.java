/*
 * Rebuilds one of three parcelable types from a parcel laid out as an outer size-prefixed block of
 * field records, each with an int header whose high 16 bits are the byte size and low 16 bits the
 * field number. A size of 0xFFFF means the real size is in the next int. The constructor's kind
 * selects which type is built and how field 1 is read. After each record the position jumps to the
 * record's end, so unknown fields and partial reads are skipped.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads kind 0 FlagAndCountParcel, 1 PendingIntentParcel, 2 CountAndFlagParcel. */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // size() may read an extra int, so it runs before dataPosition() is taken; the end is
        // measured from just after the size. With the outer header and size 16, end is 16 bytes
        // past that point.
        int end = size(parcel, parcel.readInt()) + parcel.dataPosition();
        int[] fields = new int[3];
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = size(parcel, header) + parcel.dataPosition();
            // Field numbers of 3 or more are skipped, and a field number of 0 lands in fields[0].
            int field = header & 0xFFFF;
            if (kind == 1 && field == 1) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(parcel);
            } else if (field < 3) {
                fields[field] = parcel.readInt();
            }
            // This jumps to the record's end whatever the branch read, which keeps the loop
            // aligned on the next header.
            parcel.setDataPosition(next);
        }
        // Fields that never appeared stay 0, so they read as false, 0 or a null PendingIntent.
        // With an outer size of 0 the loop never runs.
        return kind == 1 ? new PendingIntentParcel(pendingIntent)
                : kind == 0 ? new FlagAndCountParcel(fields[1] != 0, fields[2])
                : new CountAndFlagParcel(fields[1], fields[2] != 0);
    }

    private static int size(Parcel parcel, int header) {
        return header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        // Every kind other than 0 or 1 gives a CountAndFlagParcel array.
        return kind == 0 ? new FlagAndCountParcel[size]
                : kind == 1 ? new PendingIntentParcel[size] : new CountAndFlagParcel[size];
    }
}
