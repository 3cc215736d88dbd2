package unnamed;

/** Logs the account chip's events for the account they concern. */
public interface AccountChipLoggingHelper {
  void log(Object account, AccountChipEvent event);
}
