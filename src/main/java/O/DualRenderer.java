/*
 * Adds the names of a primary and a secondary texture to the base renderer.
 */
package O;

import N.GlRenderer;

public final class DualRenderer extends GlRenderer {
	public int primaryTextureName;
	public int secondaryTextureName;
}
