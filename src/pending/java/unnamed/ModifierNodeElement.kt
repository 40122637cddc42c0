/*
 * gz2 carries a, b and c onto a jz2 node: e() builds one from them, while h() writes them into an
 * existing node, may call P0, and then always calls Q0.
 */
package unnamed

class gz2(
    val a: oo,
    val b: bs5,
    val c: ov3,
) : t83<jz2>() {

    override fun e(): jz2 = jz2(a, b, c)

    override fun h(node: jz2) {
        // Read before L is overwritten with c, so the check below compares old values against new
        // ones.
        val lastShape = node.L
        val lastView = node.M
        val lastDensity = node.N

        //applies attributes
        node.J = a
        node.K = b
        node.L = c

        val newView = u6.O(node)
        val newDensity = sd.K(node).V

        // Recreate only when a node already holds one and a setting changed
        if (node.O != null) {
            if (((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !c.a()) ||
                !a61.b(Float.NaN, Float.NaN) ||
                !a61.b(Float.NaN, Float.NaN) ||
                c != lastShape ||
                newView != lastView ||
                newDensity != lastDensity
            ) {
                node.P0()
            }
        }
        node.Q0()
    }

    override fun hashCode(): Int {
        val result = zy5.b(
            sq0.a(
                Float.NaN,
                sq0.a(
                    Float.NaN,
                    u63.f(zy5.b(sq0.a(Float.NaN, a.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L),
                    31
                ),
                31
            ),
            31,
            true
        )
        // With result r, the hash is c.hashCode() + (b.hashCode() + r) * 31.
        val withB = (b.hashCode() + result) * 31
        return c.hashCode() + withB
    }

    override fun equals(other: Any?) = this === other

}
