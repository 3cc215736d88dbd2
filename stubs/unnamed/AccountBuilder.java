// Stand-in for Play services' account-owner builder (collects one Google account's profile fields from the device, people and Workspace sources).
package unnamed;

/**
 * Collects what the sources report about one account, then builds its owner record
 * (ResultBuilders): name, profile names, avatar, metadata and the Workspace (dasher) flag.
 */
public final class AccountBuilder {
  public String name;
  public String displayName;
  public String givenName;
  public String familyName;
  public String avatarUrl;
  public Object metadata;
  public Object owner;
  public Object scope;
  public Object extra;
  public boolean isDasher;
  public boolean isG1User;

  public AccountBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public AccountBuilder setIsDasher(boolean isDasher) {
    this.isDasher = isDasher;
    return this;
  }

  public AccountBuilder setIsG1User(boolean isG1User) {
    this.isG1User = isG1User;
    return this;
  }

  public ResultBuilders build() {
    if (name == null) {
      throw new IllegalStateException("Missing required property: name");
    }
    ResultBuilders owner = new ResultBuilders(name);
    owner.displayName = displayName;
    owner.givenName = givenName;
    owner.familyName = familyName;
    owner.avatarUrl = avatarUrl;
    owner.metadata = metadata;
    owner.dasher = isDasher;
    return owner;
  }
}
