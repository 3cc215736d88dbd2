/*
 * Gives one two-field shape to many small helpers. Each helper has its own constructor, which
 * decides what first and second hold. Every method casts those fields, so it works only on an
 * instance built by the matching constructor and otherwise throws ClassCastException. Encoder
 * buckets, the model-loader cache, byte and bitmap pools, font callbacks, FileProvider roots,
 * back-press dispatch, RecyclerView item records and value/position arrays each use a different
 * pair. The synchronized methods guard the bucket and loader state; the others rely on their
 * callers for threading.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.ResourceEncoder;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import androidx.core.util.Pools;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.ArrayMap;

import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;


import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiHolder {
    public final Object first;
    public final Object second;

    public MultiHolder() {
        this.first = new ConcurrentHashMap();
        this.second = new ReferenceQueue();
    }

    /**
     * The three byte arrays only tell this overload apart and are not stored. postResult posts to
     * the handler in first and calls the callback in second.
     */
    public MultiHolder(FontCallback callback, Handler handler, byte[] marker1, byte[] marker2, byte[] marker3) {
        this.second = callback;
        this.first = handler;
    }

    /**
     * second wraps the per-class cache map that getModelLoaders fills and the factory-registering
     * methods clear.
     */
    public MultiHolder(Pools.Pool loaderFactory) {
        ModelLoaderRegistry registry = new ModelLoaderRegistry(loaderFactory);
        this.second = new Holder((char[]) null, (byte[]) null, (byte[]) null);
        this.first = registry;
    }

    public MultiHolder(Class cls, Encoder decoder) {
        this.second = cls;
        this.first = decoder;
    }

    public MultiHolder(PermissionCallback callback, Listener listener) {
        this.second = callback;
        this.first = listener;
    }

    /**
     * Compares by enum constant name, so only ANIMATED_WEBP returns true.
     */
    public static final boolean isAnimatedWebp(ImageType imageType) {
        return "ANIMATED_WEBP".equals(imageType.name());
    }

    /**
     * Records the bucket name once in the order list and creates its entry list on first use. The
     * order list decides the search order of findHandlers and findUniqueHandlers.
     */
    private final synchronized List ensureBucket(String str) {
        if (!((List) this.second).contains(str)) {
            ((List) this.second).add(str);
        }
        List list = (List) ((Map) this.first).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.first).put(str, list);
        }
        return list;
    }

    /**
     * The callback receives the requested width, height and options for the decoder. Any drawable
     * other than an AnimatedImageDrawable ends in IOException instead of a resource.
     */
    public static final Resource decodeAnimatedWebp(ImageDecoder.Source source, int i, int i2, Options decodeOptions) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeCallback(i, i2, decodeOptions));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) decodeDrawable, 2);
        }
        String valueOf = String.valueOf(decodeDrawable);
        StringBuilder sb = new StringBuilder(valueOf.length() + 72);
        sb.append("Received unexpected drawable type for animated webp, failing: ");
        sb.append(valueOf);
        throw new IOException(sb.toString());
    }

    public final void postResult(TaggedValue taggedValue) {
        int i = taggedValue.kind;
        // Kind 0 carries a Typeface to deliver; any other kind is passed on as the failure code.
        // Both cases are posted, so the callback runs on the handler's thread.
        if (i == 0) {
            ((Handler) this.first).post(new AnimationRunnable((FontCallback) this.second, (Typeface) taggedValue.value, 10, null, null, null));
        } else {
            ((Handler) this.first).post(new ErrorRunnable((FontCallback) this.second, i, 2, null, null, null));
        }
    }

    /**
     * Walks buckets in order-list order and, inside each, in registration order, so matches from
     * earlier buckets come first. Duplicates are kept.
     */
    public final synchronized List findHandlers(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.second) {
            List<FlagManager> list = (List) ((Map) this.first).get(str);
            if (list != null) {
                for (FlagManager entry : list) {
                    if (entry.matchesTypes(cls, cls2)) {
                        arrayList.add(entry.flags);
                    }
                }
            }
        }
        return arrayList;
    }

    public final synchronized List findUniqueHandlers(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.second) {
            List<FlagManager> list = (List) ((Map) this.first).get(str);
            if (list != null) {
                for (FlagManager entry : list) {
                    // Keeps only the first of equal listeners, so a listener shared by several
                    // matching entries is returned once.
                    if (entry.matchesTypes(cls, cls2) && !arrayList.contains(entry.listeners)) {
                        arrayList.add(entry.listeners);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Puts the given names first in their given order, then every old name not among them in its
     * old order. Example: old [a, b, c] and list [c, x] give [c, x, a, b]; x needs no bucket yet.
     */
    public final synchronized void replaceKeys(List list) {
        List arrayList = new ArrayList((Collection) this.second);
        ((List) this.second).clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((List) this.second).add((String) it.next());
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            String str = (String) arrayList.get(i);
            if (!list.contains(str)) {
                ((List) this.second).add(str);
            }
        }
    }

    public final byte[] getByteArray(int i) {
        Object obj = this.first;
        // Without a pool a new array of exactly i bytes is allocated; otherwise one is taken from
        // the ArrayPool, and releaseBytes gives it back.
        return obj == null ? new byte[i] : (byte[]) ((ArrayPool) obj).get(i, byte[].class);
    }

    public final synchronized List getModelLoaders(Class cls) {
        List unmodifiableList;
        // A cache hit returns the stored unmodifiable list; a miss builds it from the registry and
        // stores it.
        Holder cached = (Holder) ((Map) ((Holder) this.second).value).get(cls);
        unmodifiableList = cached == null ? null : (List) cached.value;
        if (unmodifiableList == null) {
            unmodifiableList = Collections.unmodifiableList(((ModelLoaderRegistry) this.first).build(cls));
            // The lookup above just missed, so this put should replace nothing. A previous entry
            // means the class was cached twice, which raises IllegalStateException.
            if (((Holder) ((Map) ((Holder) this.second).value).put(cls, new Holder(unmodifiableList))) != null) {
                String valueOf = String.valueOf(cls);
                StringBuilder sb = new StringBuilder(valueOf.length() + 34);
                sb.append("Already cached loaders for model: ");
                sb.append(valueOf);
                throw new IllegalStateException(sb.toString());
            }
        }
        return unmodifiableList;
    }

    public final File resolveUri(Uri uri) {
        // The encoded path has the form /name/rest: name picks a root, and rest is decoded and
        // resolved under it. Example: /images/a%20b.png looks up root images and the file "a
        // b.png".
        String encodedPath = uri.getEncodedPath();
        // 47 is '/'; searching from index 1 skips the leading slash.
        int indexOf = encodedPath.indexOf(47, 1);
        String decode = Uri.decode(encodedPath.substring(1, indexOf));
        String decode2 = Uri.decode(encodedPath.substring(indexOf + 1));
        File file = (File) ((HashMap) this.second).get(decode);
        if (file != null) {
            File file2 = new File(file, decode2);
            try {
                // The canonical form resolves .. and symbolic links. So rest ../x lands beside the
                // root, and the check below rejects it with SecurityException.
                File canonicalFile = file2.getCanonicalFile();
                String rootPath = file.getPath();
                String rootPrefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
                // The resolved file must be the root itself or lie inside it, not in a sibling sharing its prefix
                if (!canonicalFile.getPath().equals(rootPath) && !canonicalFile.getPath().startsWith(rootPrefix)) {
                    throw new SecurityException("Resolved path jumped beyond configured root");
                }
                return canonicalFile;
            } catch (IOException unused) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to resolve canonical path for ");
                sb.append(file2);
                throw new IllegalArgumentException("Failed to resolve canonical path for ".concat(file2.toString()));
            }
        }
        // Reached when no root is configured under the decoded name.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Unable to find configured root for ");
        sb2.append(uri);
        throw new IllegalArgumentException("Unable to find configured root for ".concat(String.valueOf(uri)));
    }

    public final void addBackCallback(LifecycleOwner lifecycleOwner, OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed lifecycle gets no LifecycleBackCallback, and this method does not store the
        // new object.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            new LifecycleBackCallback(this, lifecycle, onBackPressedCallback);
        }
    }

    public final void dispatchBackPress() {
        // Iterates from the newest callback to the oldest; the first enabled one handles the press
        // and ends the dispatch. Example: with [A enabled, B disabled], B is skipped and A handles
        // it. If none is enabled, the fallback runnable in second runs.
        Iterator descendingIterator = ((ArrayDeque) this.first).descendingIterator();
        while (true) {
            if (!descendingIterator.hasNext()) {
                ((Runnable) this.second).run();
                return;
            }
            OnBackPressedCallback callback = (OnBackPressedCallback) descendingIterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
    }

    public final void setFlag(RecyclerView.ViewHolder viewHolder) {
        // Records come from the InfoRecord pool and are created on demand. Bit 1 is the flag that
        // hasFlag and clearFlag test.
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).get(viewHolder);
        if (record == null) {
            record = InfoRecord.obtain();
            ((ArrayMap) this.second).put(viewHolder, record);
        }
        record.flags |= 1;
    }

    public final void removeView(RecyclerView.ViewHolder viewHolder) {
        // Searches from the end by identity and removes only the last matching slot. The slot is
        // marked DELETED with garbage set rather than shifted, and an already deleted slot is left
        // as is.
        int index = ((ItemList2) this.first).size() - 1;
        while (true) {
            if (index < 0) {
                break;
            } else if (viewHolder == ((ItemList2) this.first).valueAt(index)) {
                ItemList2 list = (ItemList2) this.first;
                Object[] objArr = list.values;
                Object obj = objArr[index];
                Object obj2 = ItemList2.DELETED;
                if (obj != obj2) {
                    objArr[index] = obj2;
                    list.garbage = true;
                }
                break;
            } else {
                index--;
            }
        }
        // The holder's info record is dropped as well and returned to the pool.
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).remove(viewHolder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        // Attribute 14 of Styleable.textAttrs decides enabled; when it is absent, enabled stays
        // true.
        TypedArray obtainStyledAttributes = ((TextView) this.second).getContext().obtainStyledAttributes(attributeSet, Styleable.textAttrs, i, 0);
        boolean z = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // recycle sits in finally so the TypedArray is returned even if reading throws.
            obtainStyledAttributes.recycle();
        }
        ((StateHolder2) this.first).enabled = z;
    }

    public final RecyclerView.ItemAnimator.ItemHolderInfo takeTransition(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ItemAnimator.ItemHolderInfo animationInfo;
        // i selects the phase: 4 returns preInfo and 8 returns postInfo. A missing record or an
        // unset bit returns null before i is validated, so another i only throws when one of its
        // bits is set.
        int index = ((ArrayMap) this.second).indexOfKey(viewHolder);
        if (index < 0) {
            return null;
        }
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).valueAt(index);
        if (record == null || (record.flags & i) == 0) {
            return null;
        }
        // The taken bit is cleared. Once neither 4 nor 8 remains (mask 12), the record is removed
        // and recycled even if bit 1 is still set. Example: flags 13, take 4 gives 9, then take 8
        // gives 1, which removes the record.
        record.flags = (~i) & record.flags;
        if (i == 4) {
            animationInfo = record.preInfo;
        } else if (i != 8) {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        } else {
            animationInfo = record.postInfo;
        }
        if ((record.flags & 12) == 0) {
            ((ArrayMap) this.second).removeAt(index);
            InfoRecord.recycle(record);
        }
        return animationInfo;
    }

    public final void setPostTransition(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo animationInfo) {
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).get(viewHolder);
        if (record == null) {
            record = InfoRecord.obtain();
            ((ArrayMap) this.second).put(viewHolder, record);
        }
        // Stores the post-layout info and sets bit 8, which takeTransition with 8 consumes.
        record.postInfo = animationInfo;
        record.flags |= 8;
    }

    public final void setPreTransition(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo animationInfo) {
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).get(viewHolder);
        if (record == null) {
            record = InfoRecord.obtain();
            ((ArrayMap) this.second).put(viewHolder, record);
        }
        // Stores the pre-layout info and sets bit 4, which takeTransition with 4 consumes.
        record.preInfo = animationInfo;
        record.flags |= 4;
    }

    public final synchronized void register(String str, Encoder encoder, Class cls, Class cls2) {
        // Appends to the named bucket, so within one bucket earlier registrations are matched
        // first.
        ensureBucket(str).add(new FlagManager(cls, cls2, encoder));
    }

    /**
     * Adds the factory at the end of the registry, then empties the per-class cache so the next
     * getModelLoaders rebuilds with it.
     */
    public final synchronized void registerModelLoaderFactory(Class cls, Class cls2, ModelLoaderFactory modelLoaderFactory) {
        ((ModelLoaderRegistry) this.first).append(cls, cls2, modelLoaderFactory);
        ((Map) ((Holder) this.second).value).clear();
    }

    /**
     * Same as registerModelLoaderFactory, but the factory goes to the front of the registry.
     */
    public final synchronized void prependModelLoaderFactory(Class cls, Class cls2, ModelLoaderFactory modelLoaderFactory) {
        ((ModelLoaderRegistry) this.first).prepend(cls, cls2, modelLoaderFactory);
        ((Map) ((Holder) this.second).value).clear();
    }

    /**
     * Keeps the holder under its id until removeView marks that slot deleted.
     */
    public final void scheduleRemoval(long id, RecyclerView.ViewHolder viewHolder) {
        ((ItemList2) this.first).put(id, viewHolder);
    }

    public final void clearAll() {
        ((ArrayMap) this.second).clear();
        ((ItemList2) this.first).clear();
    }

    public final void clearFlag(RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).get(viewHolder);
        if (record == null) {
            return;
        }
        // -2 is ~1, so only bit 1 is cleared and the pre and post bits stay.
        record.flags &= -2;
    }

    public final boolean hasFlag(RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = (InfoRecord) ((ArrayMap) this.second).get(viewHolder);
        return (record == null || (record.flags & 1) == 0) ? false : true;
    }

    public MultiHolder(List list, List list2) {
        // Pairs the lists by index. list2 must be at least as long as list, and a null element
        // fails on unboxing.
        int size = list.size();
        this.second = new int[size];
        this.first = new float[size];
        for (int i = 0; i < size; i++) {
            int intValue = ((Integer) list.get(i)).intValue();
            ((int[]) this.second)[i] = intValue;
            float floatValue = ((Float) list2.get(i)).floatValue();
            ((float[]) this.first)[i] = floatValue;
        }
    }

    public MultiHolder(byte[] marker) {
        this.second = new ArrayList();
        this.first = new HashMap();
    }

    public MultiHolder(Class cls, ResourceEncoder resourceDecoder) {
        this.first = cls;
        this.second = resourceDecoder;
    }

    public MultiHolder(List list, ArrayPool byteArrayPool) {
        this.first = list;
        this.second = byteArrayPool;
    }

    public MultiHolder(TextView textView) {
        this.second = textView;
        this.first = new StateHolder2();
    }

    public MultiHolder(int i, int i2) {
        // Two values placed at positions 0 and 1.
        this.second = new int[]{i, i2};
        this.first = new float[]{0.0f, 1.0f};
    }

    public MultiHolder(Runnable runnable) {
        // Empty deque of back callbacks, plus the fallback that dispatchBackPress runs when none
        // is enabled.
        this.first = new ArrayDeque();
        this.second = runnable;
    }

    public MultiHolder(ColorStateList colorStateList, Configuration configuration) {
        this.first = colorStateList;
        this.second = configuration;
    }

    public MultiHolder(byte[] marker, byte[] marker2) {
        this.second = new Tracker();
        this.first = new AtomicReference();
    }

    public MultiHolder(BitmapPool bitmapPool, ArrayPool byteArrayPool) {
        this.second = bitmapPool;
        this.first = byteArrayPool;
    }

    public MultiHolder(int i, int i2, int i3) {
        // Three values at evenly spaced positions 0, 0.5 and 1.
        this.second = new int[]{i, i2, i3};
        this.first = new float[]{0.0f, 0.5f, 1.0f};
    }

    public MultiHolder(byte[] marker, char[] marker2) {
        // Per-holder InfoRecord map and id-keyed ItemList2, used by the RecyclerView methods.
        this.second = new ArrayMap();
        this.first = new ItemList2();
    }

    public MultiHolder(String str) {
        // Authority in first, and an empty root-name map that pathStrategy fills for resolveUri.
        this.second = new HashMap();
        this.first = str;
    }

    /**
     * The path strategy of a FileProvider authority (androidx keeps its own private): the
     * authority, and the roots the provider's FILE_PROVIDER_PATHS meta-data names, by name. Only
     * cache-path and files-path roots are read, the kinds the app's paths use.
     */
    public static MultiHolder pathStrategy(Context context, String authority) {
        MultiHolder strategy = new MultiHolder(authority);
        PackageManager packageManager = context.getPackageManager();
        // Fetches the provider's meta-data so its paths XML can be read.
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        try (XmlResourceParser paths = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            // Every parse event is visited; text, end tags and other elements leave base null and
            // are skipped.
            for (int type = paths.next(); type != XmlPullParser.END_DOCUMENT; type = paths.next()) {
                File base = type != XmlPullParser.START_TAG ? null
                        : "cache-path".equals(paths.getName()) ? context.getCacheDir()
                        : "files-path".equals(paths.getName()) ? context.getFilesDir() : null;
                if (base != null) {
                    // Roots are stored in canonical form so resolveUri compares canonical paths. A
                    // later element with the same name replaces the earlier root.
                    File root = new File(base, paths.getAttributeValue(null, "path"));
                    ((HashMap) strategy.second).put(paths.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Read and parse errors surface as one IllegalArgumentException with the cause
            // attached.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    public final void putBitmap(Bitmap bitmap) {
        ((BitmapPool) this.second).put(bitmap);
    }

    public final void releaseBytes(byte[] bytes) {
        // With no pool the array is simply dropped, matching the fresh allocation in getByteArray.
        if (this.first == null) {
            return;
        }
        ((ArrayPool) this.first).put(bytes);
    }

    public final synchronized List getLoaders(Class cls) {
        return ((ModelLoaderRegistry) this.first).getDataClasses(cls);
    }
}
