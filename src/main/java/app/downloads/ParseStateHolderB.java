/*
 * Holds one shared b0.a_2 built from PlaybackListItem.SpacerSecond and false.
 */
package app.downloads;

public abstract class ParseStateHolderB {
    public static final b0.a_2 transition = new b0.a_2(-1168773474, PlaybackListItem.SpacerSecond, false);
}
