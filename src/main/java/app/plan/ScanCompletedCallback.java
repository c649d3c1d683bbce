/*
 * Turns a MediaScannerConnection scan-completed notification into a call of the wrapped
 * ForwardingCallback with true.
 */
package app.plan;

import android.media.MediaScannerConnection;
import android.net.Uri;
import app.ui.ForwardingCallback;

public final class ScanCompletedCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final ForwardingCallback callback;

    public ScanCompletedCallback(ForwardingCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scanned path and Uri are not passed on; every completion delivers Boolean.TRUE,
        // whatever the arguments.
        Boolean bool = Boolean.TRUE;
        callback.invoke(bool);
    }
}
