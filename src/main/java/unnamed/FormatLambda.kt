package unnamed

/** Formats a list item for a log line (kind 10: a scored detect candidate). */
class FormatLambda(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val scored = item as CandidateEvaluation
        return "${scored.candidate.candidateId} score=${scored.score} accepted=${scored.accepted} ${scored.rejectReason ?: scored.reason}"
    }
}
