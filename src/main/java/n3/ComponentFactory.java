/*
 * Builds a component object from the given ComponentContainer.
 */
package n3;

import u.ComponentContainer;

public interface ComponentFactory {
	Object createComponent(ComponentContainer container);
}
