// Stand-in for the Flutter embedding's DartExecutor.DartEntrypoint under its shrunk name (the Flutter engine is not
// served; CONVENTIONS 4): a = pathToBundle, b = dartEntrypointFunctionName.
package Wa

class a_2(@JvmField val a: String, @JvmField val b: String)
