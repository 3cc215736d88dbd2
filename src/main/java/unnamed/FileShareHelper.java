/*
 * Turns local file paths into content URIs under a file provider authority and packs them into a
 * share Intent. createShareIntent maps each path through getFileUri. For one file it sets the
 * intent data; for several it builds a ClipData list, and in both cases it grants read-URI
 * permission. getFileUri resolves the canonical path and picks the longest matching root from the
 * strategy returned by MultiHolder.pathStrategy. It then builds a content URI from that root's
 * name and the rest of the path.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FileShareHelper {
    public final Context context;

    public final Intent createShareIntent(List list) {
        Intrinsics.checkNotNullParameter(list, "filePaths");
        // URIs are built in list order, so items in the intent follow the input order. A path
        // outside every root throws from getFileUri before any intent exists.
        ArrayList arrayList = new ArrayList<Uri>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(this.getFileUri((String) iterator.next()));
        }
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
        // the content URIs.
        Intent shareIntent = new Intent().setFlags(1);
        Intrinsics.checkNotNullExpressionValue(shareIntent, "Intent().setFlags(Intent…RANT_READ_URI_PERMISSION)");
        // One path makes its URI the intent data, with a PDF MIME type. Otherwise the first URI
        // seeds a ClipData and the others are appended. An empty list also takes the second
        // branch, where first() throws NoSuchElementException.
        if (list.size() == 1) {
            shareIntent.setDataAndType((Uri) CollectionsKt.first(arrayList), "application/pdf");
        } else {
            shareIntent.setClipData(ClipData.newRawUri(null, (Uri) CollectionsKt.first(arrayList)));
            int size = arrayList.size();
            for (int i = 1; i < size; i++) {
                ClipData clipData = shareIntent.getClipData();
                if (clipData != null) {
                    ClipData.Item item = new ClipData.Item((Uri) arrayList.get(i));
                    clipData.addItem(item);
                }
            }
        }
        return shareIntent;
    }

    public final Uri getFileUri(String str) {
        Context context = this.context;
        File file = new File(str);
        // The strategy's first value serves as the URI authority, and its second as a map from
        // root name to root directory.
        MultiHolder pathStrategy = MultiHolder.pathStrategy(context, "com.area120.paperwork.fileprovider");
        String canonicalPath;
        try {
            // The canonical form resolves ".." and symbolic links, so the prefix test below
            // compares real locations. A path that cannot be resolved is reported as
            // IllegalArgumentException.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException iOException) {
            StringBuilder valueOf = new StringBuilder();
            valueOf.append("Failed to resolve canonical path for ");
            valueOf.append(file);
            String message = "Failed to resolve canonical path for " + file.toString();
            throw new IllegalArgumentException(message);
        }
        // Pick the configured root with the longest path that contains the file.
        Map.Entry bestRoot = null;
        for (Map.Entry rootEntry : (Set<Map.Entry>) ((HashMap) pathStrategy.second).entrySet()) {
            String rootPath = ((File) rootEntry.getValue()).getPath();
            // Example: for "/data/files/scans/a.pdf" with roots "files"→"/data/files" and
            // "scans"→"/data/files/scans", both match and "scans" wins as the longer path.
            if (canonicalPath.startsWith(rootPath)
                    && (bestRoot == null || rootPath.length()
                    > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = rootEntry;
            }
        }
        if (bestRoot == null) {
            String message = "Failed to find configured root that contains "
                    + String.valueOf(canonicalPath);
            throw new IllegalArgumentException(message);
        }
        String rootPath = ((File) bestRoot.getValue()).getPath();
        String relativePath;
        // Skips the separator after the root: cutting "/data/files/scans" plus one character
        // leaves "a.pdf". A root ending in "/" already includes the separator.
        if (rootPath.endsWith("/")) {
            relativePath = canonicalPath.substring(rootPath.length());
        } else {
            relativePath = canonicalPath.substring(rootPath.length() + 1);
        }
        // The root name is fully encoded while "/" in the relative path is kept, so the example
        // gives the encoded path "scans/a.pdf" under the strategy's authority.
        String contentPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
        return new Uri.Builder().scheme("content").authority((String) pathStrategy.first).encodedPath(contentPath).build();
    }

    public FileShareHelper(Context context) {
        this.context = context;
    }
}
