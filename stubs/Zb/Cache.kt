// Stand-ins under shrunk names for OkHttp's response cache (OkHttp is not in the build): g_2 Cache
// (the lock its cache requests take), f_2 the sink a cache request writes the body through.
// Only what the merged RealCacheRequest code in RatingCacheStore calls.
package Zb

import okio.ForwardingSink

class g_2

/** Forwards the body to the cache entry's sink. */
class f_2(@JvmField val cache: g_2, @JvmField val request: Any?, sink: nc.F_2) : ForwardingSink(sink)
