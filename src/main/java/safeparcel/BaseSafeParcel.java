package safeparcel;

import android.os.Parcelable;

/** A {@link Parcelable} written in the safe-parcel format by its subclasses. */
public abstract class BaseSafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
