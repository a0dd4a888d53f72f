/*
 * Builds the ReportSender: a transport context for the cct back end at default priority, wrapped
 * in a logger with the shared REPORT_TRANSFORM, together with the queue settings and the on-demand
 * counter.
 */
package firebase.crashlytics.dispatch;

import B.TransportContextBuilder;

import B3.QueueSettings;

import O1.Priority;

import R1.TransportContextFactory;
import R1.TransportLogger;

import m4.OnDemandCounter;

// Sends crash reports, as JSON, to the "cct" back end.
public final class ReportTransportSender {
	static final ComponentDispatcher REPORT_TRANSFORM = new ComponentDispatcher(0);

	public static ReportSender create(QueueSettings settings, OnDemandCounter counter) {
		TransportContextBuilder b = TransportContextFactory.builder();
		b.setBackendName("cct");
		b.setPriority(Priority.DEFAULT);
		return new ReportSender(new TransportLogger(b.build(), REPORT_TRANSFORM), settings, counter);
	}
}
