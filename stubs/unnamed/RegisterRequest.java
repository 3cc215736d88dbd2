// Stand-in for Play services' register-listener API request; off-device it is never sent.
package unnamed;

/** A request to register a listener: the registration to run and the task it completes. */
public final class RegisterRequest {
    public final FlagManager registration;
    public final Holder completion;

    public RegisterRequest(FlagManager registration, Holder completion, byte[] unused1, byte[] unused2,
            byte[] unused3, byte[] unused4, byte[] unused5) {
        this.registration = registration;
        this.completion = completion;
    }
}
