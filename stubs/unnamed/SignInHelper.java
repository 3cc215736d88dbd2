// Stand-in for the setup flow's sign-in helper (Google sign-in runs through Play services); it only carries the sign-in state it was given.
package unnamed;

/** The state of the sign-in step of setup: the object that runs sign-in requests. */
public final class SignInHelper {
    public final Object state;

    public SignInHelper(Object state) {
        this.state = state;
    }
}
