/*
 * Holds one shared b0.a_2 built from PlaybackListItem.SpacerThird and false.
 */
package app.downloads;

public abstract class ParseStateHolderC {
    public static final b0.a_2 transition = new b0.a_2(-2031422335, PlaybackListItem.SpacerThird, false);
}
