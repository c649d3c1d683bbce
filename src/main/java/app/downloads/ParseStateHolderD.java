/*
 * Holds one shared b0.a_2 built from PlaybackListItem.SpacerFourth and false.
 */
package app.downloads;

public abstract class ParseStateHolderD {
    public static final b0.a_2 transition = new b0.a_2(-267056301, PlaybackListItem.SpacerFourth, false);
}
