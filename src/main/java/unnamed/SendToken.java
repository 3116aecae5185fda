package unnamed;

/** Token a successful tryResume returns; the caller passes it on to complete the resumption. */
public final class SendToken {
    public final String name;

    public SendToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
