package unnamed;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

/** Listens to the express sign-in screen's account list for its layout (layout). */
public class ExpressSignInListener {
    public final ExpressSignInLayout layout;

    public ExpressSignInListener(ExpressSignInLayout layout) {
        this.layout = layout;
    }
}
