package unnamed;

/** A channel operation's result (ChannelResult): the value, or an {@link am} when the channel was closed. */
public final class cm {
    public final Object holder;

    public cm(Object holder) {
        this.holder = holder;
    }

    public boolean isSuccess() {
        return !(holder instanceof am);
    }
}
