// Stand-in for OneGoogle's badge retriever (the badge or ring to draw on an account's disc; none here).
package unnamed;

/** Gives the badge to draw on an account's disc, or null for none. */
public interface BadgeRetriever {
  default Badge retrieve(Object account) {
    return null;
  }
}
