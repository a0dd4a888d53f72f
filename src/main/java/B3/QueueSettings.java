/*
 * Holds three immutable values set once by the constructor: a rate, a step in seconds and a base.
 */
package B3;

public final class QueueSettings {
	public final double uploadRate;
	public final long backoffStepSeconds;
	public final double backoffBase;

	public QueueSettings(double uploadRate, long backoffStepSeconds, double backoffBase) {
		this.uploadRate = uploadRate;
		this.backoffStepSeconds = backoffStepSeconds;
		this.backoffBase = backoffBase;
	}
}
