// Stand-in under the shrunk name qa.b_2 for compose-ui's PointerInputEvent (internal to
// compose-ui); only its type is used.
// The same shrunk name is also the install referrer state listener AppBridge.startEngine hands the stand-in
// referrer client (y6.n_2) when no referrer is stored yet; that client never connects, so it is never called and
// only its constructor is written.
package qa

class b_2() {
    constructor(client: y6.n_2, context: android.content.Context) : this()
}
