/*
 * Resumable frame for SuspendHost.execute; its fields hold the state and label carried across
 * suspensions.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
	public FlowRef firstState;
	public MutableFloat secondState;
	public Pipeline thirdState;
	public FlowRef fourthState;
	public SuspendHost owner;
	public Object result;
	public int label;

	public SuspendStateMachine(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of label while keeping the lower bits, then re-enters execute with only
		// this frame supplied.
		this.label |= Integer.MIN_VALUE;
		return SuspendHost.execute(null, null, null, null, null, 0L, this);
	}
}
