/*
 * A record carrying only an int kind; two are equal when their kinds match.
 */
package I4;

public record EmptyResult(int kind) {
}
