// Kotlin name for the shrunk type suspending.ContinuationHolder = kotlin.coroutines.Continuation (CONVENTIONS 2.3):
// FailureHandler's kind 2 resumes SyncManager's download with an empty string.
package suspending

typealias ContinuationHolder = kotlin.coroutines.Continuation<String>
