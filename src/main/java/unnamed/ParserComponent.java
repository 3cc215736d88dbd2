package unnamed;

/** The singleton component's parser entry points. */
public interface ParserComponent {
}
