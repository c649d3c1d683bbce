// Stand-in for the Firebase library's shrunk exception mapping (failures.TaskFailureWrapper), called members only:
// FailureHandler's kind 1 fails a TaskCompletionSource with the mapped failure. The stand-in maps a failure to itself.
package failures

object TaskFailureWrapper {
    @JvmStatic
    fun fromException(exception: Exception, kind: Int): Exception = exception
}
