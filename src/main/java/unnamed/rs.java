package unnamed;

/** A continuation under its short name: f() is its context, j(result) resumes it. */
public interface rs {
    zs f();

    void j(Object result);
}
