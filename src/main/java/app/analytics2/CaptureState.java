/*
 * Immutable value holder for a single capture flag, compared and hashed by that flag alone.
 */
package app.analytics2;

public final class CaptureState {
    public final boolean capture;

    public CaptureState(boolean z) {
        this.capture = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureState)) {
            return false;
        }
        CaptureState captureState = (CaptureState) obj;
        return this.capture == captureState.capture;
    }

    public final int hashCode() {
        // Equal instances share a hash, since both methods depend only on capture.
        return Boolean.hashCode(this.capture);
    }

    public final String toString() {
        // Renders, for example, CaptureState(capture=true).
        return "CaptureState(capture=" + this.capture + ")";
    }
}
