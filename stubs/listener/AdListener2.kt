// Stand-in for the Flutter engine's method-call handlers of the spellcheck and deferred-component channels: there is
// no Flutter engine in this app, so no call ever reaches it.
package listener

class AdListener2(val owner: Any, val kind: Int)
