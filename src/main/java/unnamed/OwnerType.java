package unnamed;

/** The kind of user owning an account, as stored by number; unknown numbers map to null. */
public enum OwnerType {
  OWNER_USER_TYPE_UNKNOWN(0);

  private final int number;

  OwnerType(int number) {
    this.number = number;
  }

  public static OwnerType forNumber(int number) {
    for (OwnerType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
