// Stand-in for a Play Billing purchase: its JSON and signature.
package K1;

public final class Purchase {
    public final String originalJson;
    public final String signature;

    /**
     * Play Billing's Purchase parses this JSON and throws JSONException on bad input, but nothing
     * is parsed here.
     */
    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }
}
