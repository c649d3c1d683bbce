// Stand-in under the shrunk name androidx.emoji2.text.m_2 for emoji2's EmojiProcessor.EmojiProcessCallback,
// which is package-private in emoji2 (app code cannot implement it). Only the two members CueHolder
// overrides: a (getResult) and c (handleEmoji).
package androidx.emoji2.text;

public interface m_2 {
    Object a();

    boolean c(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer rasterizer);
}
