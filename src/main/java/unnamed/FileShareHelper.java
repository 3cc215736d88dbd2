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
        ArrayList arrayList = new ArrayList<Uri>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(this.getFileUri((String) iterator.next()));
        }
        Intent shareIntent = new Intent().setFlags(1);
        Intrinsics.checkNotNullExpressionValue(shareIntent, "Intent().setFlags(Intent…RANT_READ_URI_PERMISSION)");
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
        return FileProvider.getUriForFile(this.context, "com.area120.paperwork.fileprovider", new File(str));
    }

    public FileShareHelper(Context context) {
        this.context = context;
    }
}
