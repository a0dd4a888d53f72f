// Stand-in for the ads SDK's future of an ad response.
package com.google.android.gms.internal.ads;

public final class Ej extends TE {
}
