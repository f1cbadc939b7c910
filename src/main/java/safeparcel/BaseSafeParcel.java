/*
 * Reports no special contents, since describeContents always returns 0.
 */
package safeparcel;

import android.os.Parcelable;

public abstract class BaseSafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
