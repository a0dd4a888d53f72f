/*
 * Called once after every schedule attempt, including a successful one.
 */
package O1;

public interface ScheduleCallback {
	// error is null when the event was scheduled.
	void onFailure(Exception error);
}
