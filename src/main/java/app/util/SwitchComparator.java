/*
 * Comparator whose ordering is set by kind. Kind 0 orders byte arrays, and other kinds delegate
 * File ordering to one of two static CrashlyticsReportPersistence methods.
 */
package app.util;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                byte[] left = (byte[]) a;
                byte[] right = (byte[]) b;
                // Shorter arrays sort first. Lengths are non-negative, so the subtraction cannot
                // overflow.
                if (left.length != right.length) {
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte leftByte = left[i];
                    byte rightByte = right[i];
                    if (leftByte != rightByte) {
                        // Bytes compare as signed values. Example: {1, -1} against {1, 2} returns
                        // -3, so the first array sorts earlier.
                        return leftByte - rightByte;
                    }
                }
                return 0;
            case 1:
                return CrashlyticsReportPersistence.d((File) a, (File) b);
            default:
                return CrashlyticsReportPersistence.c((File) a, (File) b);
        }
    }
}
