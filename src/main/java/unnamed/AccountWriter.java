package unnamed;

/** Puts the account a trace runs for into the trace's values (under AccountProcessor.class). */
public final class AccountWriter {
    private AccountWriter() {}

    public static void write(TraceBuilder builder, AccountProcessor account, ExceptionMode mode) {
        if (mode == null) {
            throw new NullPointerException("mode");
        }
        builder.put(AccountProcessor.class, account);
    }
}
