// Stand-in for Google's logging back end: keeps each record with its event code in process.
package com.google.android.gms.clearcut;

import android.content.Context;

import com.google.android.gms.internal.ads.Tj;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClearcutLogger {
    public final String packageName;
    public final List<Tj> logged = new CopyOnWriteArrayList<>();

    public ClearcutLogger(Context context) {
        this.packageName = context.getPackageName();
    }

    public void log(Object record, int eventCode) {
        logged.add(new Tj(record, eventCode));
    }
}
