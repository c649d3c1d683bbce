package app.serial;

/**
 * Static helpers the shrinker merged under this name (its callers in several areas each use other members;
 * written here: the one app/media/metadata calls). Members are added as their callers come in.
 */
public final class AbstractEncoder {
    private AbstractEncoder() {
    }

    /** A long's hash as Long.hashCode (Guava's Longs.hashCode, which Media3's MotionPhotoMetadata folds in). */
    public static int longHash(long value) {
        return Long.hashCode(value);
    }
}
