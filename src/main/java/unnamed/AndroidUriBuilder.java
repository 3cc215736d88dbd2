package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Builds the android:// Uri of one of the app's files: android://package/files/module/shared/path,
 * the form BackendSpecBuilder's backend serves.
 */
public final class AndroidUriBuilder {
    private final Context context;
    private String module = "common";
    private String account = "shared";
    private String relativePath = "";

    public AndroidUriBuilder(Context context) {
        this.context = context;
    }

    /** The directory of the feature that owns the file, such as "phenotype". */
    public AndroidUriBuilder setModule(String module) {
        this.module = module;
        return this;
    }

    public AndroidUriBuilder setAccount(String account) {
        this.account = account;
        return this;
    }

    /** The file's path under the module and account directories. */
    public AndroidUriBuilder setRelativePath(String relativePath) {
        this.relativePath = relativePath;
        return this;
    }

    public Uri build() {
        Uri.Builder builder = new Uri.Builder().scheme("android").authority(context.getPackageName())
                .appendPath("files").appendPath(module).appendPath(account);
        for (String segment : relativePath.split("/")) {
            if (!segment.isEmpty()) {
                builder.appendPath(segment);
            }
        }
        return builder.build();
    }
}
