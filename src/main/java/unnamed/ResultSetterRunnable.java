package unnamed;

public final class ResultSetterRunnable implements Runnable {
    public final SharedState2 future;
    public final Converter function;
    public final AuthResult result;

    public ResultSetterRunnable(SharedState2 sharedState2, Converter converter, AuthResult authResult) {
        this.future = sharedState2;
        this.function = converter;
        this.result = authResult;
    }

    @Override
    public final void run() {
        SharedState2 sharedState2 = this.future;
        Converter converter = this.function;
        AuthResult authResult = this.result;
        // An exception from the converter fails the future instead of escaping into the executor.
        try {
            sharedState2.set(converter.convert(authResult));
        } catch (RuntimeException e) {
            sharedState2.complete(e);
        } finally {
            // The result is released whether or not conversion succeeded, so the converted value
            // must not depend on it staying open.
            AccountUtils.releaseQuietly(authResult);
        }
    }
}
