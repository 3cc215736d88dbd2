// Stand-in for OneGoogle's express sign-in data (the accounts the sign-in panel offers); Google sign-in is not available off Play services.
package unnamed;

import java.util.Collections;
import java.util.List;

/** The accounts the express sign-in panel may offer: none off-device. */
public final class SignInData {
    public static final SignInData EMPTY = new SignInData(Collections.emptyList());

    public final List<String> accountNames;

    public SignInData(List<String> accountNames) {
        this.accountNames = accountNames;
    }
}
