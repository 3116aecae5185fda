/*
 * Applies a stored function on each run: mode 0 passes the SamplePhoto itself, every other mode
 * passes its name, and both return Unit.
 */
package unnamed;

public final class DelayedInvoker implements CancelSignal {
	public final int mode;
	public final Function action;
	public final SamplePhoto argument;

	public DelayedInvoker(Function action, SamplePhoto samplePhoto, int mode) {
		this.mode = mode;
		this.action = action;
		this.argument = samplePhoto;
	}

	@Override // unnamed.CancelSignal
	public final Object run() {
		switch (this.mode) {
			case 0:
				this.action.apply(this.argument);
				return Unit.instance;
			default:
				this.action.apply(this.argument.name);
				return Unit.instance;
		}
	}
}
