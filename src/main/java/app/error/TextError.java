/*
 * Exception type that carries a plain text message, passed unchanged to AppException.
 */
package app.error;

import app.ui.util.AppException;

public final class TextError extends AppException {

    public TextError(String message) {
        super(message);
    }
}
