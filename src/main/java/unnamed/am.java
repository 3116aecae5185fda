package unnamed;

/** A channel operation's closed result (ChannelResult.Closed): the cause the channel failed or closed with. */
public final class am {
    public final Throwable cause;

    public am(Throwable cause) {
        this.cause = cause;
    }
}
