package unnamed;

/** A job's finishing state (kotlinx's Finishing) under its short name: a is the job's node list. */
public final class jh0 {
    public final JobNodeList a;

    public jh0(JobNodeList a) {
        this.a = a;
    }
}
