// Stand-in under the shrunk name qa.b_2 for compose-ui's PointerInputEvent (internal to
// compose-ui); only its type is used.
package qa

class b_2
