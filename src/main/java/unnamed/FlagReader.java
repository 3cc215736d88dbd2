package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the app's server-configured flags by name (e.g. "paperwork_android.device 45357396"). The
 * values come from the flag map it is given (name to Outcome, as ConfigurationStore builds it); a
 * flag that is not there reads as its type's default: false, 0 or "". Without a configuration
 * server every flag reads so.
 */
public final class FlagReader {
  /** One flag's value, read as the type the caller expects. */
  public static final class Flag {
    private final Outcome outcome;

    Flag(Outcome outcome) {
      this.outcome = outcome;
    }

    public boolean booleanValue() {
      return outcome != null && outcome.booleanValue();
    }

    public boolean asBoolean() {
      return booleanValue();
    }

    public long longValue() {
      return outcome == null ? 0L : outcome.longValue();
    }

    public String stringValue() {
      return outcome == null ? "" : outcome.stringValue();
    }

    public String asString() {
      return stringValue();
    }
  }

  private final Map<String, Outcome> flags;

  /** No configured flags: every flag reads as its default. */
  public FlagReader() {
    this(Collections.emptyMap());
  }

  public FlagReader(Map<String, Outcome> flags) {
    this.flags = new HashMap<>(flags);
  }

  public Flag getFlag(String name) {
    return new Flag(flags.get(name));
  }

  public Flag get(String name) {
    return getFlag(name);
  }
}
