package unnamed;

/** The parts an account view holder is built with (ViewPeerFactory.getViewHolder). */
public final class ViewHolderFactories {
    private ViewHolderFactories() {
    }

    /** The tracer of an account view holder's clicks, over the activity's trace helper. */
    public static Tracer create(AppHelper helper) {
        return new Tracer(helper);
    }
}
