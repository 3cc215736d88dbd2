package unnamed;

public class LazyInjectedActivity extends BaseActivity implements ComponentGenerated {
    private volatile ActivityComponent component;
    private final Object lock = new Object();
    public boolean initialized = false;

    public LazyInjectedActivity() {
        s(new StartupCallback(this, 3));
    }

    @Override // unnamed.ComponentGenerated
    public final Object v() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component.v();
    }

    @Override // unnamed.BaseActivity
    public final Lifecycle2 N() {
        return ComponentUtils.g(this, super.N());
    }

    protected ActivityComponent createComponent() {
        throw null;
    }
}
