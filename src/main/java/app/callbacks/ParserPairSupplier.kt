/*
 * Defers a call to one of two four-argument Kl.a overloads until invoke and fixes all four
 * arguments at construction. The order of the public constructor's parameters picks the overload.
 * The constructor taking the r_2 before the Kl sets kind 0, and that branch restores the caller's
 * order when calling. The other constructor sets kind 1 and passes its arguments through
 * unchanged.
 */
package app.callbacks

import com.inmobi.media.Kl
import kotlin.jvm.internal.r_2
import org.xmlpull.v1.XmlPullParser

class ParserPairSupplier private constructor(
    val kind: Int,
    val p1: XmlPullParser,
    val p2: Kl,
    val p3: r_2,
    val p4: r_2
) :
    Function0<Any?> {
    constructor(p1: XmlPullParser, p2: Kl, p3: r_2, p4: r_2) : this(
        1,
        p1,
        p2,
        p3,
        p4
    )

    constructor(p1: XmlPullParser, p2: r_2, p3: Kl, p4: r_2) : this(
        0,
        p1,
        p3,
        p2,
        p4
    )

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return com.inmobi.media.Kl.a(
                this.p1,
                this.p3,
                this.p2,
                this.p4
            )

            else -> return com.inmobi.media.Kl.a(
                this.p1,
                this.p2,
                this.p3,
                this.p4
            )

        }
    }
}
