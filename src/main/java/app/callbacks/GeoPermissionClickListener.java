/*
 * Dialog button listener that hands the WebView geolocation permission callback, the origin it
 * applies to, the clicked dialog and the button index to Nh.a when kind is 0 and to Nh.b
 * otherwise.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Nh;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 selects Nh.a; any other value, such as 1 or -1, takes the Nh.b branch.
        switch (this.kind) {
            case 0:
                Nh.a(this.callback, this.origin, dialogInterface, i);
                return;
            default:
                Nh.b(this.callback, this.origin, dialogInterface, i);
                return;
        }
    }
}
