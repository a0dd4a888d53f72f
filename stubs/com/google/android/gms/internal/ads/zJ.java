// Stand-in for the player's track selection parameters.
package com.google.android.gms.internal.ads;

public final class zJ {
}
