package unnamed

/** The update check found no network with internet access. */
object NoNetworkException : Exception("no network")
