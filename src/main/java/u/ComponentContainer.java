/*
 * get takes the first match from a HashSet, so with several components of one type, which one
 * comes back is not fixed; with no match it returns null.
 */
package u;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

// Holds the components; a type gets the ones that are of that type.
public final class ComponentContainer {
	public final ArrayList components = new ArrayList();

	public Object get(Class type) {
		Set found = setOf(type);
		return found.isEmpty() ? null : found.iterator().next();
	}

	public Set setOf(Class type) {
		HashSet found = new HashSet();
		for (Object c : components) {
			if (type.isInstance(c)) {
				found.add(c);
			}
		}
		return found;
	}
}
