// Stand-in for emoji2's package-private EmojiTextViewHelper.HelperInternal under its shrunk name E1.k: R8 merged
// transition's ViewUtilsBase into that base class, which app code cannot extend. It has no members here; the
// input-filter and pressed/enabled hooks are declared by app.ui.util.ViewUtilsBase itself.
package E1

interface k
