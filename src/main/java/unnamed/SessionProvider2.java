/*
 * Creates a new TextFitHelper on each create() call, from the container the ContainerSource holds
 * at that moment.
 */
package unnamed;

public final class SessionProvider2 implements DelegateProvider<TextFitHelper> {
    final ContainerSource source;

    public SessionProvider2(ContainerSource containerSource) {
        this.source = containerSource;
    }

    @Override
    public final TextFitHelper create() {
        return new  TextFitHelper(this.source.container);
    }
}
