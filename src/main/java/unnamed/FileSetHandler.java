package unnamed;

import java.util.Set;

/** Told the full set of file keys still in use, so it can act on the files outside it. */
public interface FileSetHandler {
    void updateFiles(Set keys);
}
