package unnamed;

/** The update dialog's state under the name the shell and the dialog use; every state is an {@link UpdateCheckState}. */
public interface UpdateState extends UpdateCheckState {
}
