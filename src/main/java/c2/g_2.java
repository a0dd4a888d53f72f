/*
 * Holds one ad string, set in the constructor and never changed after that.
 */
package c2;

// An ad request; a is its encoded ad string.
public final class g_2 {
    public final String a;

    public g_2(String adString) {
        this.a = adString;
    }
}
