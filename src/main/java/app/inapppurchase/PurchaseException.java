/*
 * Unchecked exception that carries an error code and any details object alongside its message.
 */
package app.inapppurchase;

public final class PurchaseException extends RuntimeException {
    public final String code;
    public final Object details;

    public PurchaseException(Object details, String code, String message) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
