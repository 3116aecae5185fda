package unnamed

/** The startup check's prompt: the dialog's newer-version state. */
typealias UpdatePrompt = UpdateAvailable
