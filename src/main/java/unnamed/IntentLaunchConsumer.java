/*
 * One Consumer class with two behaviors chosen by kind. Kind 0, built from an intent and a
 * context, handles a failed launch by logging and starting the same intent again with no package.
 * Any other kind, built from a builder and a map, looks up each accepted key in the map and stores
 * the result as metadata on the builder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.function.Consumer;

public final class IntentLaunchConsumer implements Consumer {
    private final int kind;
    public final Object second;
    /**
     * Holds the intent for kind 0 and the map for the builder form; second holds the context or
     * the builder.
     */
    public final Object first;

    public IntentLaunchConsumer(ProtoBuilder builder, Map map, int kind) {
        this.kind = kind;
        this.second = builder;
        this.first = map;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // The kind passed to a constructor must match its argument types, since accept casts first
        // and second according to kind alone.
        if (i != 0) {
            Object builder = this.second;
            Object map = this.first;
            String key = (String) obj;
            // A key missing from the map yields null, which is passed to putMetadata as is.
            ScanPageProto scanPageProto = (ScanPageProto) ((Map) map).get(key);
            ((ProtoBuilder) builder).putMetadata(key, scanPageProto);
            return;
        }
        Object intentObject = this.first;
        Object contextObject = this.second;
        Exception exc = (Exception) obj;
        ((LogBuilder) ((LogBuilder) ((LogBuilder) IntentStarter.logger.atWarning()).withCause(exc)).at("com/google/area120/paperwork/android/util/IntentStarter", "lambda$startActivity$1", 19, "IntentStarter.java")).log("Failed to launch preferred app");
        // Retry without the preferred package
        Intent intent = (Intent) intentObject;
        // Clearing the package lets the system resolve any app for the intent; the retry uses
        // LOG_NO_ACTIVITY, so a second failure is only logged and not retried.
        intent.setPackage(null);
        NavFragmentConsumer navFragmentConsumer = NavFragmentConsumer.LOG_NO_ACTIVITY;
        IntentStarter.startActivity((Context) contextObject, intent, navFragmentConsumer);
    }

    public IntentLaunchConsumer(Intent intent, Context context, int kind) {
        this.kind = kind;
        this.first = intent;
        this.second = context;
    }
}
