// Stand-in for the Firebase measurement runtime's config-provider result; off-device no config is fetched.
package unnamed;

/** The provider that measurement configs come from, as handed to the measurement runtime. */
public final class ProviderResult {
    public final Object provider;

    public ProviderResult(Object provider, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.provider = provider;
    }
}
