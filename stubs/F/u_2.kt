// Stand-in under the shrunk name F.u_2 for compose-foundation's LazyGridSlots (internal to
// compose-foundation): a lazy grid's column sizes and positions. Only ComposeLambda2 kind 1, the grid
// column calculation R8 merged there, makes one; nothing in the app reads it.
package F

class u_2(@JvmField val sizes: IntArray, @JvmField val positions: IntArray)
