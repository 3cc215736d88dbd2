package unnamed;

import com.google.common.base.Function;

import java.io.File;

/**
 * Mappers of account files. DATABASE_FILE: an account's database lives in the account file
 * named after it ("documents_db.db"), so the file itself is the database location that
 * DatabaseOpener opens (ContinuationTask kind 2).
 */
public final class FileMappers {
    public static final Function<Object, File> DATABASE_FILE = file -> (File) file;

    private FileMappers() {}
}
