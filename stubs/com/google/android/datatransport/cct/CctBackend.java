// Stand-in for Google's data transport back end, a server: keeps in process what is uploaded to it.
package com.google.android.datatransport.cct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CctBackend {
	public static final List<byte[]> RECEIVED = new CopyOnWriteArrayList<>();
}
