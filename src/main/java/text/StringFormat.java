package text;

/**
 * The shrinker's outlined string-building tail (written from its caller app.version.LibraryVersion.toString):
 * appends the value and the suffix to the builder and returns the built text.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
