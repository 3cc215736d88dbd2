package unnamed;

/** The last row of the stack-edit list: the space below the stacks. One shared instance. */
public final class StackListFooter implements ListElement {
    public static final StackListFooter INSTANCE = new StackListFooter();

    private StackListFooter() {}

    @Override
    public String getKey() {
        return "STACK_LIST_FOOTER";
    }
}
