/*
 * Wraps one PendingIntent and writes it into a Parcel as field 1, between SafeParcelWriter begin
 * and end calls.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.BaseSafeParcel;
import safeparcel.SafeParcelWriter;

/**
 * A {@link BaseSafeParcel} that carries a {@link PendingIntent}.
 */
public final class PendingIntentParcel extends BaseSafeParcel {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(1);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to endField after the field write, so that write must
        // stay between the two calls.
        int headerPosition = SafeParcelWriter.beginField(20293, parcel);
        // The caller's flags are passed through unchanged to the nested parcelable write.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
        SafeParcelWriter.endField(headerPosition, parcel);
    }
}
