package unnamed;

/** Flag settings shared by the app (FlagConfig is the one kind); it declares no members. */
public interface FlagSettings {
}
