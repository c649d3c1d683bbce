// Stand-in for the profile installer's diagnostics callback in the shape SupportUtils overrides it (the served
// androidx.profileinstaller interface takes (Int, Object) in both members, which these overrides do not match).
package profile

import java.io.Serializable

interface DiagnosticsCallback {
    fun onResultReceived(code: Int, data: Serializable?)

    fun onDiagnosticReceived()
}
