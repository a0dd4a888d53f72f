// Stand-in for the ads SDK's audio listener type.
package com.google.android.gms.internal.ads;

public interface p3_2 {
}
