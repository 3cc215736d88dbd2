package unnamed;

/** The signed-in user's session, when there is one (an absent optional otherwise). */
public interface UserSession {
}
