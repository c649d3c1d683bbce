/*
 * Callback interface with one method that receives a Payload result.
 */
package app.callback;

import app.payload.Payload;

public interface ResultCallback {
    void onResult(Payload result);
}
