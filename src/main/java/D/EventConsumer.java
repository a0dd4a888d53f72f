/*
 * Declares one method that receives an untyped event object.
 */
package D;

public interface EventConsumer {
	void deliver(Object event);
}
