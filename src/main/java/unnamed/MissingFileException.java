package unnamed;

import java.io.FileNotFoundException;

/** The settings ask for a file in a form that is not stored here (StreamMapper), so none is read. */
public final class MissingFileException extends FileNotFoundException {
  public MissingFileException() {
    super("File not available");
  }

  public MissingFileException(String message) {
    super(message);
  }
}
