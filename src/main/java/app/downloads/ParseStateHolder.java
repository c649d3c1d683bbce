/*
 * Holds one shared b0.a_2 built from PlaybackListItem.SpacerFirst and false.
 */
package app.downloads;

public abstract class ParseStateHolder {
    public static final b0.a_2 transition = new b0.a_2(-1671383746, PlaybackListItem.SpacerFirst, false);
}
