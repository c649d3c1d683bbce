// Stand-in under the shrunk name A0.s_2 for compose-ui's HitTestResult (internal to compose-ui):
// the nodes a hit test found.
package A0

class s_2 : ArrayList<Any?>()
