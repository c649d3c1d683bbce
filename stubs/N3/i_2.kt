// Stand-in for the Flutter embedding's DartExecutor isolate-channel handler under its shrunk name
// (the Flutter engine is not served). The stand-in engine sends no isolate messages, so it only
// holds the executor it was made for.
package N3

class i_2(@JvmField val executor: Any?) : cb.d_2
