package config;

/**
 * The shrinker's outlined hash step (written from its caller app.media.metadata.MdtaMetadata.hashCode): the seed
 * plus the text's hash, times the factor, as Media3's MdtaMetadataEntry folds its key in ((17 * 31 + key) * 31).
 */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static int combineHash(int seed, int factor, String text) {
        return (seed + text.hashCode()) * factor;
    }
}
