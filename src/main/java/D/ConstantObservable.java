/*
 * Wraps one observed value holder, which never changes after construction.
 */
package D;

public final class ConstantObservable {
	public final ObservedValue state;

	public ConstantObservable(ObservedValue state) {
		this.state = state;
	}
}
