/*
 * Static helpers for Android views and resources. They copy an asset folder tree into internal
 * storage, read themed attributes, color lists, drawables and dimensions with compat fallbacks,
 * check font weight and scale, and provide registration and exception utilities. copyAssetFolder
 * recurses into itself and logs through Logger2's default logger, while the theme readers share
 * resolveThemeAttribute.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.TintTypedArray;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ViewUtils2 {

    /**
     * Mirrors an asset folder under the app's files directory and returns the copy's absolute
     * path. For example, folder "models" holding a.bin writes filesDir/models/a.bin and returns
     * filesDir/models. An entry that lists children is copied recursively as a folder, and any
     * other entry is copied as a file.
     */
    public static String copyAssetFolder(Context context, String folder) throws IOException {
        AssetManager assetManager = context.getAssets();
        try {
            String[] files = assetManager.list(folder);
            // A null listing becomes a FileNotFoundException, which the outer catch logs and
            // rethrows like any other IOException.
            if (files == null) {
                throw new FileNotFoundException(folder.length() != 0 ? "No assets exist in this folder: ".concat(folder) : new String("No assets exist in this folder: "));
            }
            // An empty folder only logs a warning; the destination path is still returned, though
            // nothing is created.
            if (files.length == 0) {
                Logger2 logger = Logger2.defaultLogger;
                if (logger.isLoggable(Log.WARN)) {
                    Log.w(logger.tag, logger.formatMessage("Attempted to copy files from empty asset subfolder: %s.", folder));
                }
            } else {
                for (String file : files) {
                    String assetPath = folder + "/" + file;
                    String[] subFiles = assetManager.list(assetPath);
                    if (subFiles.length > 0) {
                        copyAssetFolder(context, assetPath);
                    } else {
                        String destinationPath;
                        AssetManager assetManager2;
                        String newPath;
                        InputStream inputStream;

                        assetManager2 = context.getAssets();
                        newPath = assetPath;
                        if (newPath.startsWith("file:///android_asset/")) {
                            newPath = newPath.substring(22);
                        }
                        Logger2.defaultLogger.verbose(ViewUtils2.class, "Asset to copy: %s", newPath);
                        destinationPath = context.getFilesDir().getAbsolutePath() + "/" + newPath;

                        try {
                            inputStream = assetManager2.open(newPath);
                            try {
                                File destFile = new File(destinationPath);
                                // Parent directories are created first so that nested asset paths
                                // can be written; an existing file is truncated by the output
                                // stream opened next.
                                if (!destFile.exists()) {
                                    File parentDir = new File(destFile.getParent());
                                    parentDir.mkdirs();
                                    destFile.createNewFile();
                                }
                                FileOutputStream fos = new FileOutputStream(destinationPath);
                                byte[] buffer = new byte[1024];
                                // Copies in 1 KB chunks until read returns -1 at the end of the
                                // stream.
                                while (true) {
                                    int bytesRead = inputStream.read(buffer);
                                    if (bytesRead == -1) {
                                        break;
                                    }
                                    fos.write(buffer, 0, bytesRead);
                                }
                                fos.flush();
                                fos.close();
                            } catch (Throwable ex) {
                                // On failure the input stream is closed and any close error is
                                // attached to the original as suppressed, so the first error is
                                // the one rethrown.
                                if (inputStream != null)
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeEx) {
                                        try {
                                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(ex, closeEx);
                                        } catch (Exception e) {
                                            // silence
                                        }
                                    }
                                throw ex;
                            }
                            if (inputStream != null)
                                inputStream.close();
                            Logger2.defaultLogger.verbose(ViewUtils2.class, "Copied asset to %s", destinationPath);
                        } catch (IOException e) {
                            Logger2.defaultLogger.error(e, "Failed to copy asset: %s", destinationPath);
                            throw e;
                        }
                    }
                }
            }
            String folderPrefix = context.getFilesDir().getAbsolutePath();
            StringBuilder builder = new StringBuilder(String.valueOf(folderPrefix).length() + 1 + folder.length());
            builder.append(folderPrefix).append("/").append(folder);
            return builder.toString();
        } catch (IOException e) {
            Logger2.defaultLogger.error(e, "Failed to copy asset sub folder: %s.", folder);
            // IOException is already declared, so this simply rethrows the same exception object.
            throw sneakyThrow(e);
        }
    }

    /**
     * Registers the factory under the name it reports for SignalMode.ALLOWED. A name that is
     * already present fails the argument check, which runs before put.
     */
    public static final void registerFactory(SignalServiceBase factory, HashMap map) {
        boolean valid;
        String factoryId = factory.getServiceName(SignalMode.ALLOWED);
        valid = map.containsKey(factoryId);
        Checks.checkArgument(!valid, "There is already a factory registered for the ID %s", factoryId);
        map.put(factoryId, factory);
    }

    /**
     * Returns a reweighted copy only on API 31 or newer, and only when the configuration carries a
     * defined, nonzero adjustment; Integer.MAX_VALUE marks the adjustment undefined, and otherwise
     * the result is null. The sum is clamped to 1..1000, so weight 400 with +300 gives 700, and
     * 900 with +300 gives 1000.
     */
    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31
            || configuration.fontWeightAdjustment == Integer.MAX_VALUE
            || configuration.fontWeightAdjustment == 0) {
            return null;
        }
        int weight = androidx.core.math.MathUtils.clamp(
            typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }

    /**
     * Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the entry points at a theme attribute. It is
     * resolved through the current theme, read at index 0 of a one-entry array, and the temporary
     * array is recycled. Plain dimensions are read directly, and defaultValue is returned when
     * neither path yields a size.
     */
    public static int readDimensionAttr(
        Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (attributes.getValue(index, typedValue) && typedValue.type == 2) {
            TypedArray temp = context.getTheme()
                .obtainStyledAttributes(new int[]{typedValue.data});
            defaultValue = temp.getDimensionPixelSize(0, defaultValue);
            temp.recycle();
            return defaultValue;
        }
        return attributes.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Loads the color list by resource id through ContextCompat when the attribute names a
     * resource. Otherwise it falls back to the array's own color list, which is null for an unset
     * attribute.
     */
    public static ColorStateList readColorStateList(
        Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList res = ContextCompat.getColorStateList(context, resourceId);
                if (res != null) {
                    return res;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Uses the same order as readColorStateList, but resolves the resource through
     * AppCompatResources before the plain TypedArray lookup.
     */
    public static Drawable readDrawable(
        Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Reads the system animator duration scale from the global settings, defaulting to 1.0 when
     * the setting is absent.
     */
    public static final float getAnimatorDurationScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver,
            "animator_duration_scale", 1.0f);
    }

    /**
     * The view's canonical class name serves only to label the error thrown when the attribute is
     * missing.
     */
    public static int getThemeAttrValue(View view, int n) {
        return getRequiredThemeValue(view.getContext(), n,
            view.getClass().getCanonicalName());
    }

    /**
     * Returns the raw data word of the resolved value. When the theme lacks the attribute, it
     * throws IllegalArgumentException naming the requesting class and the attribute's resource
     * name.
     */
    public static int getRequiredThemeValue(
        Context context, int attrResId, String requestingClass) {
        TypedValue typedValue = resolveThemeAttribute(context, attrResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format(
                "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                requestingClass, context.getResources()
                    .getResourceName(attrResId)));
        } else {
            return typedValue.data;
        }
    }

    /**
     * Calls addSuppressed reflectively and swallows any exception from the lookup or the call, so
     * a missing method or a failed call is ignored.
     */
    public static void addSuppressedSafely(Throwable throwable, Throwable throwable2) {
        try {
            Throwable.class
                .getDeclaredMethod("addSuppressed", Throwable.class)
                .invoke(throwable, throwable2);
        } catch (Exception e) {
            // silence
        }
    }

    /**
     * Gives the literal "null" for every code other than 1, 91, 181 and 271; those four share one
     * other result.
     */
    public static String describeCode(int type) {
        return (type != 1) ? ((type != 91) ? ((type != 181) ? ((type != 271) ? "null" : "") : "") : "") : "";
    }

    /**
     * The TintTypedArray counterpart of readColorStateList, with the same resource-first order and
     * fallback.
     */
    public static ColorStateList readTintList(Context context, TintTypedArray array, int i) {
        if (array.hasValue(i)) {
            int resId = array.getResourceId(i, 0);
            if (resId != 0) {
                ColorStateList result = ContextCompat.getColorStateList(context, resId);
                if (result != null) {
                    return result;
                }
            }
        }
        return array.getColorStateList(i);
    }

    /**
     * A font scale of 1.15 returns false; 1.3 and above return true.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * The same check with a threshold of 2.0.
     */
    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    /**
     * Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any nonzero data reads as true. The default z is
     * returned when the attribute is unresolved or holds another type.
     */
    public static boolean getThemeBoolean(Context context, int i, boolean z) {
        TypedValue typedValue = resolveThemeAttribute(context, i);
        if (typedValue == null || typedValue.type != 18) {
            return z;
        }
        return typedValue.data != 0;
    }

    /**
     * Resolves with references followed, so a value that points at another resource comes back in
     * its final form; null means the theme lacks the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Forwards to the ExperimentsHelper constructor with provider passed before transitions and
     * the last three arguments set to null.
     */
    public static final ExperimentsHelper createEngine(
        Executor executor, FlagManager flagManager, HashMap transitions, FlagManager provider) {
        return new ExperimentsHelper(
            executor, flagManager, provider, transitions, null, null, null);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable is thrown as is;
        // the RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
