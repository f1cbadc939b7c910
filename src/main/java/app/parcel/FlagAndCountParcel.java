/*
 * Holds a final boolean flag and int count and writes them into a Parcel as flag in field 1 and
 * count in field 2. This is the reverse of CountAndFlagParcel's numbering, so the two layouts
 * cannot be read as each other.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.BaseSafeParcel;
import safeparcel.SafeParcelWriter;

/**
 * A {@link BaseSafeParcel} that carries a flag and a count.
 */
public final class FlagAndCountParcel extends BaseSafeParcel {
    public static final Parcelable.Creator<FlagAndCountParcel> CREATOR = new ParcelCreator(0);
    public final boolean flag;
    public final int count;

    public FlagAndCountParcel(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes back to endField, so all field writes belong between the
        // two calls.
        int headerPosition = SafeParcelWriter.beginField(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        // The flag is written as int 1 when true and 0 when false.
        parcel.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.endField(headerPosition, parcel);
    }
}
