/*
 * Holds one shared b0.a_2 built from PlaybackListItem.SpacerFifth and false.
 */
package app.downloads;

public abstract class ParseStateHolderE {
    public static final b0.a_2 transition = new b0.a_2(2061950271, PlaybackListItem.SpacerFifth, false);
}
