/*
 * Round-trips each parcelable through a Bundle under Robolectric. The test checks the final raw
 * ints of the written data, then reads the object back.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * The expected ints are compared against the last expected.length ints of the bundle data, and
     * an empty list skips that check.
     */
    private static <T extends Parcelable> T readBack(T value, int... expected) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("p", value);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(parcel.dataSize() - 4 * expected.length);
        for (int e : expected) {
            assertEquals(e, parcel.readInt());
        }
        // This rewinds to the start so readBundle reads the whole bundle.
        parcel.setDataPosition(0);
        return parcel.readBundle().getParcelable("p");
    }

    @Test
    public void countAndFlagParcelReadsBack() {
        // A size of 16 covers two records of a 4-byte header plus a 4-byte int. 0x40001 is a
        // header of size 4 for field 1.
        var read = readBack(new CountAndFlagParcel(7, true), 0xffff4f45, 16, 0x40001, 7, 0x40002, 1);
        assertEquals(7, read.count);
        assertTrue(read.flag);
    }

    @Test
    public void flagAndCountParcelReadsBack() {
        var read = readBack(new FlagAndCountParcel(true, 7), 0xffff4f45, 16, 0x40001, 1, 0x40002, 7);
        assertTrue(read.flag);
        assertEquals(7, read.count);
    }

    @Test
    public void pendingIntentParcelReadsBack() {
        var intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 3,
                new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
        assertEquals(intent, readBack(new PendingIntentParcel(intent)).pendingIntent);
        // A null PendingIntent leaves an outer block of size 0, so ParcelCreator's loop reads
        // nothing and returns null.
        assertNull(readBack(new PendingIntentParcel(null), 0xffff4f45, 0).pendingIntent);
    }
}
