/*
 * schedule stores the event synchronously on the calling thread, under this logger's context with
 * the priority swapped for the event's own. Any exception from the transformer, the cast to bytes
 * or the store is caught and passed to the callback; otherwise the callback gets null.
 */
package R1;

import O1.Event;
import O1.ScheduleCallback;
import O1.Transformer;

// A transport: stores each event's payload, turned into bytes by its transformer, under its context.
public final class TransportLogger {
	public final TransportContextFactory transportContext;
	final Transformer transformer;

	public TransportLogger(TransportContextFactory transportContext, Transformer transformer) {
		this.transportContext = transportContext;
		this.transformer = transformer;
	}

	public void schedule(Event event, ScheduleCallback callback) {
		Exception error = null;
		try {
			TransportRegistry.getInstance().store(transportContext.withPriority(event.priority()), (byte[]) transformer.apply(event.payload()));
		} catch (Exception e) {
			error = e;
		}
		callback.onFailure(error);
	}
}
