// Stand-in for the Play Billing result: a response code and a debug message.
package K1;

public final class h {
    public final int a;
    public final String b;

    public h(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
