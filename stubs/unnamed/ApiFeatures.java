// Stands in for the Play services API feature constants (the features a mobstore client asks the service for).
package unnamed;

import com.google.android.gms.common.Feature;

/** Features of the Play services file-storage API. */
public final class ApiFeatures {
    /** Renaming a stored file. */
    public static final Feature RENAME = new Feature("rename", 1L);

    /** Deleting a stored file. */
    public static final Feature DELETE_FILE = new Feature("delete_file", 1L);

    private ApiFeatures() {}
}
