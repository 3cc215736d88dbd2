package unnamed;

/**
 * Wraps the body of each thread a named executor starts, e.g. to set up thread state before the
 * body runs. DEFAULT runs the body as it is.
 */
public interface ThreadBodyDecorator {
    ThreadBodyDecorator DEFAULT = new ThreadBodyDecorator() {
        @Override
        public Runnable decorate(Runnable body) {
            return body;
        }

        @Override
        public String toString() {
            return "ThreadBodyDecorator.DEFAULT";
        }
    };

    Runnable decorate(Runnable body);
}
