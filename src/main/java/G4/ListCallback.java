/*
 * Declares one callback that is given a raw list.
 */
package G4;

import java.util.List;

public interface ListCallback {
	void onResult(List list);
}
