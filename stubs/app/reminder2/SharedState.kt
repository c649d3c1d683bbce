// Stand-in for the Flutter engine's injector (FlutterInjector), reached as SharedState.getInstance() when the
// deferred-component channel is set up: there is no Flutter engine in this app, so it holds nothing.
package app.reminder2

class SharedState private constructor() {
    companion object {
        private val instance = SharedState()

        @JvmStatic
        fun getInstance(): SharedState = instance
    }
}
