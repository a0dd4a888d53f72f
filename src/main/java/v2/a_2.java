package v2;

// Told how an ad load ended.
public interface a_2 {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(int code, String message);
}
