/*
 * Declares a chainable writer for bare string and boolean values; each call may throw IOException.
 */
package app.codec;

import java.io.IOException;

public interface PrimitiveWriter {
    PrimitiveWriter writeString(String value) throws IOException;

    PrimitiveWriter writeFlag(boolean value) throws IOException;
}
