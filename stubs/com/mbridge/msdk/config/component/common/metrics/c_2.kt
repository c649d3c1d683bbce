// Stand-in for the class R8 left under this Mintegral name, in the one role the code here uses (kind 6, from
// BillingManager.initialize): Firebase Messaging auto-init's handler of data-collection-default changes. No such
// event is published here (see events.AppEventBus), so it holds only its kind.
package com.mbridge.msdk.config.component.common.metrics

class c_2(@JvmField val kind: Int)
