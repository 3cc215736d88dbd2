package unnamed;

/** Op asking the editor to crop the page at pageIndex. */
public final class PageIndexOp extends BaseOp {
    public final int pageIndex;

    public PageIndexOp(int pageIndex) {
        super(pageIndex);
        this.pageIndex = pageIndex;
    }
}
