// Stand-in for an ads SDK value type that is only handed on.
package com.google.android.gms.internal.ads;

public class C3_2 {
}
