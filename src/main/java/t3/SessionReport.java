/*
 * Pairs a session id with its crash report; both fields are final.
 */
package t3;

import w3.CrashReport;

public final class SessionReport {
	public final String sessionId;
	public final CrashReport report;

	public SessionReport(String sessionId, CrashReport report) {
		this.sessionId = sessionId;
		this.report = report;
	}
}
