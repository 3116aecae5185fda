package unnamed

/** A camera connected before: where it answered and the brand key it was identified as. */
class KnownDevice(@JvmField val host: String, @JvmField val port: Int, @JvmField val model: String?)
