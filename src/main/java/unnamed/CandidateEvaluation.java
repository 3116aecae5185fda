/*
 * Holds one candidate's outcome (acceptance flag, score, reason and optional reject reason) as an
 * immutable value with field-by-field equality, hashing and text form.
 */
package unnamed;

public final class CandidateEvaluation {
    public final Candidate candidate;
    public final boolean accepted;
    public final int score;
    public final String reason;
    public final String rejectReason;

    public CandidateEvaluation(Candidate candidate, boolean z, int i, String str, String str2) {
        this.candidate = candidate;
        this.accepted = z;
        this.score = i;
        this.reason = str;
        this.rejectReason = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise all five fields must match; `rejectReason` is
        // compared null-tolerantly, while `candidate` and `reason` are dereferenced and must be
        // non-null.
        if (this != obj) {
            if (obj instanceof CandidateEvaluation) {
                CandidateEvaluation candidateEvaluation = (CandidateEvaluation) obj;
                if (this.candidate.equals(candidateEvaluation.candidate) && this.accepted == candidateEvaluation.accepted && this.score == candidateEvaluation.score && this.reason.equals(candidateEvaluation.reason) && DrawHelpers.areEqual(this.rejectReason, candidateEvaluation.rejectReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order (candidate, accepted, score, reason) with the multiplier 31.
        // A null `rejectReason` adds 0, which keeps it consistent with equals treating two nulls
        // as equal.
        int c = HashHelpers.mixString(this.reason, HashHelpers.mixInt(this.score, HashHelpers.mixBoolean(this.candidate.hashCode() * 31, 31, this.accepted), 31), 31);
        String str = this.rejectReason;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CandidateEvaluation(candidate=");
        sb.append(this.candidate);
        sb.append(", accepted=");
        sb.append(this.accepted);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", rejectReason=");
        // Appends the reject reason and then the closing parenthesis.
        return HashHelpers.closeWith(sb, this.rejectReason, ")");
    }
}
