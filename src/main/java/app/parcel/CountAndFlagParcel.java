/*
 * Holds a final int count and boolean flag and writes them into a Parcel as two numbered fields,
 * count as field 1 and flag as field 2, bracketed by SafeParcelWriter begin and end calls.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.BaseSafeParcel;
import safeparcel.SafeParcelWriter;

/**
 * A {@link BaseSafeParcel} that carries a count and a flag.
 */
public final class CountAndFlagParcel extends BaseSafeParcel {
    public static final Parcelable.Creator<CountAndFlagParcel> CREATOR = new ParcelCreator(2);
    public final int count;
    public final boolean flag;

    public CountAndFlagParcel(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endField needs the position beginField returns, so every field write must sit between
        // these two calls.
        int headerPosition = SafeParcelWriter.beginField(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.endField(headerPosition, parcel);
    }
}
