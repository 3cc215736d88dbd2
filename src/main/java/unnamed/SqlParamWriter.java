/*
 * Adapts either query builder to SqlWriter, so DocsCursorHelper can write placeholder lists once
 * for both kinds of query: each call is forwarded as append or addArg on the stored target, which
 * mode selects.
 */
package unnamed;

final class SqlParamWriter implements SqlWriter {
    // 0 writes to a ComponentHolder, any other value to a FlagManager.
    private final int mode;
    final Object target;

    @Override
    public final void appendSql(String str) {
        // A mode that does not match the constructor used causes a ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                ((ComponentHolder) this.target).append(str);
                return;
            default:
                FlagManager flagManager = (FlagManager) this.target;
                flagManager.append(str);
                return;
        }
    }

    @Override
    public final void bindArg(String str) {
        switch (this.mode) {
            case 0:
                ((ComponentHolder) this.target).addArg(str);
                return;
            default:
                FlagManager flagManager = (FlagManager) this.target;
                flagManager.addArg(str);
                return;
        }
    }

    /**
     * Pair this constructor with mode 0 and the FlagManager one with any non-zero mode.
     */
    public SqlParamWriter(ComponentHolder componentHolder, int mode, byte[] marker, byte[] extraMarker) {
        this.mode = mode;
        this.target = componentHolder;
    }

    public SqlParamWriter(FlagManager flagManager, int mode, byte[] marker, byte[] extraMarker, byte[] thirdMarker, byte[] fourthMarker) {
        this.mode = mode;
        this.target = flagManager;
    }
}
