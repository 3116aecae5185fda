package unnamed

/** The update server answered with an empty body. */
object EmptyResponseException : Exception("empty response")
