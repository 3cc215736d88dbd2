package unnamed;

/**
 * How an activity's account comes in with its intent: the extras the account component reads
 * when the activity is registered with it (GetContentActivity: the default, the account given by
 * the caller's intent).
 */
public final class IntentExtras {
  /** Whether the account may be taken from the intent's extras. */
  public final boolean accountFromIntent;

  private IntentExtras(Builder builder) {
    this.accountFromIntent = builder.accountFromIntent;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds IntentExtras; by default the account comes from the intent. */
  public static final class Builder {
    private boolean accountFromIntent = true;

    public Builder setAccountFromIntent(boolean accountFromIntent) {
      this.accountFromIntent = accountFromIntent;
      return this;
    }

    public IntentExtras build() {
      return new IntentExtras(this);
    }
  }
}
