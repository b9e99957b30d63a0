/*
 * Holds an immutable pair of integer status and percentage progress for a download, with shared
 * instances for the (0, 0) and (2, 100) states. Instances are built directly or by fromCursor,
 * which reads a row's status, bytes_so_far and total_size columns. equals and hashCode compare
 * both fields, so a shared instance and a freshly built one with the same values are
 * interchangeable.
 */
package nz.co.zentebex.zentebex.model;

import android.database.Cursor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadState {

    public static final Companion Companion = new Companion(null);
    private static final DownloadState EMPTY_STATE = new DownloadState(0, 0);
    private static final DownloadState RUNNING_STATE = new DownloadState(2, 100);
    private final int progress;
    private final int status;

    public DownloadState() {
        this(0, 0, 3, null);
    }

    public DownloadState(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    /**
     * Default-argument constructor: bit 1 of mask replaces status with 0 and bit 2 replaces
     * progress with 0, so the no-argument constructor's mask 3 yields (0, 0).
     */
    public DownloadState(int status, int progress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : status, (mask & 2) != 0 ? 0 : progress);
    }

    public static final DownloadState empty() {
        return EMPTY_STATE;
    }

    public static final DownloadState fromCursor(Cursor cursor) {
        return Companion.fromCursor(cursor);
    }

    public static final DownloadState getDefault() {
        return Companion.empty();
    }

    public static final DownloadState running() {
        return RUNNING_STATE;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Status 0 and 3 count as idle; 1 and 2 do not.
     */
    public final boolean isIdle() {
        int status = this.status;
        return status == 0 || status == 3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadState)) {
            return false;
        }
        DownloadState downloadState = (DownloadState) other;
        return this.status == downloadState.status && this.progress == downloadState.progress;
    }

    public final int hashCode() {
        // Combines as status hash times 31 plus progress hash, the usual 31-multiplier fold over
        // both fields.
        return Integer.hashCode(this.progress) + (Integer.hashCode(this.status) * 31);
    }

    public final String toString() {
        return "DownloadState(status=" + this.status + ", progress=" + this.progress + ")";
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final DownloadState empty() {
            return DownloadState.empty();
        }

        public final DownloadState running() {
            return DownloadState.running();
        }

        // Reads a DownloadManager row: pending, running and paused map to 1, failed to 3, successful to the finished state.
        public final DownloadState fromCursor(Cursor cursor) {
            long progress;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            int managerStatus = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            int status = 1;
            // Codes 1, 2 and 4 keep status 1 and fall through; 8, and any code other than 16,
            // return a shared state without reading the byte columns.
            if (managerStatus != 1 && managerStatus != 2 && managerStatus != 4) {
                if (managerStatus == 8) {
                    return DownloadState.Companion.running();
                }
                if (managerStatus != 16) {
                    return DownloadState.Companion.empty();
                }
                status = 3;
            }
            long bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"));
            long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
            // Progress is a whole percentage, e.g. 250 of 1000 bytes gives 25. Zero bytes, or more
            // bytes than the total (including a total of 0 or less), give 0, which also keeps the
            // division from dividing by zero.
            if (1 <= bytesSoFar && bytesSoFar <= totalSize) {
                progress = (bytesSoFar * 100) / totalSize;
            } else {
                progress = 0;
            }
            // The range check above keeps the value within 0 to 100, so the int cast loses
            // nothing.
            return new DownloadState(status, (int) progress);
        }
    }
}
