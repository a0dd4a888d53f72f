/*
 * Has one method, which takes a numeric failure code and its message.
 */
package v2;

// Told how an ad load ended.
public interface a_2 {
    void onAdFailedToLoad(int code, String message);
}
