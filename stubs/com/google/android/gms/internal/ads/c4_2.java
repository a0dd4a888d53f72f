// Stand-in for the ads SDK's metrics record: the fields its static setters fill.
package com.google.android.gms.internal.ads;

public final class c4_2 {
    public String packageName;
    public long timeMillis;
    public int eventCode;
    public String stackTrace;
    public String exceptionClass;
    public String errorString;
    public String errorCode;

    public static bE y() {
        return new bE();
    }

    /**
     * Setters store null as given, unlike generated protobuf lite setters, which throw on null.
     */
    public static void z(c4_2 record, String value) {
        record.packageName = value;
    }

    public static void D(c4_2 record, long value) {
        record.timeMillis = value;
    }

    public static void F(c4_2 record, int value) {
        record.eventCode = value;
    }

    public static void E(c4_2 record, String value) {
        record.stackTrace = value;
    }

    public static void C(c4_2 record, String value) {
        record.exceptionClass = value;
    }

    public static void A(c4_2 record, String value) {
        record.errorString = value;
    }

    public static void B(c4_2 record, String value) {
        record.errorCode = value;
    }
}
