/*
 * An ApiResult that stores a result or an error in one field, so each later call overwrites the
 * earlier outcome.
 */
package app.browser;

import messages.ApiResult;

// The tag tells the callers apart; the last outcome stays readable.
public final class TaggedCallback implements ApiResult {
    public final int tag;
    public Object outcome;

    public TaggedCallback(int tag) {
        this.tag = tag;
    }

    @Override
    public void success(Object result) {
        outcome = result;
    }

    @Override
    public void error(Throwable error) {
        outcome = error;
    }
}
