/*
 * Turns a properties object and a merge flag into an hq0 node, and into an lz4 configuration that
 * properties fills in. h updates an existing node in place of making a new one.
 */
package unnamed

class PropertiesSemanticsElement(
    val properties: vs1,
    val mergeDescendants: Boolean,
) : t83<hq0>(), oz4 {
    override fun e(): hq0 {
        // The middle hq0 argument is always false here.
        return hq0(mergeDescendants, false, properties)
    }

    override fun g(): lz4 {
        val configuration = lz4()
        configuration.t = mergeDescendants
        // The merge flag is set first, and properties then fills in the rest of the configuration.
        properties.g(configuration)
        return configuration
    }

    override fun h(node: hq0) {
        node.J = mergeDescendants
        node.L = properties
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PropertiesSemanticsElement) {
            return false
        }
        // The properties lambda is compared by identity
        return mergeDescendants == other.mergeDescendants && properties === other.properties
    }

    /**
     * Hashes the same two fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        return mergeDescendants.hashCode() * 31 + properties.hashCode()
    }
}
