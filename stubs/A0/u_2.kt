// Stand-in under the shrunk name A0.u_2 for compose-ui's InnerNodeCoordinator (internal to
// compose-ui); only its type is used.
package A0

class u_2
