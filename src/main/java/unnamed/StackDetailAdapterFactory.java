/*
 * Each constructor stores a different object in the single field, and each method casts it back to
 * the kind it needs. A method therefore works only on an instance built by the matching
 * constructor; a mismatch throws ClassCastException. The organization constructor also wires a
 * RecyclerView adapter that binds chips into an OrganizationsView.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.area120.paperwork.android.stacks.detail.OrganizationsView;

import java.util.concurrent.ConcurrentHashMap;

// Holds one backing object whose kind depends on the constructor used.
public final class StackDetailAdapterFactory {
    public final Object store;

    public StackDetailAdapterFactory(final DelegateProvider provider) {
        if (provider == null) {
            // throw null raises a NullPointerException, which rejects a missing provider.
            throw null;
        }
        this.store = provider;
    }

    /**
     * Maps the code to a Bundle key and stores the value under it: 1 documentEntryPoint, 2
     * pageSource, 3 permissionGranted, 4 enabled, 5 hasTags, 6 numPages, and any other code, such
     * as 0, app_rating. Needs the Bundle made by the two-array constructor.
     */
    public final void putAnalyticsString(final int i, final String s) {
        ((Bundle)this.store).putString(i != 2 ? (i != 3 ? (i != 4 ? (i != 5 ? (i != 6 ? (i != 1 ? "app_rating" : "documentEntryPoint") : "numPages") : "hasTags") : "enabled") : "permissionGranted") : "pageSource", s);
    }

    public final void putAnalyticsBoolean(final int i, final boolean b) {
        // Stores the value as the string "true" or "false".
        putAnalyticsString(i, Boolean.toString(b));
    }

    /**
     * Creates the point at index n on first request and returns the same object afterwards. n must
     * be 0 to 3 for the four-slot array, or ArrayIndexOutOfBoundsException is thrown.
     */
    public final PointF getPoint(final int n) {
        if (((PointF[])store)[n] == null) {
            ((PointF[])store)[n] = new PointF();
        }
        return ((PointF[])store)[n];
    }

    public StackDetailAdapterFactory(final byte[] bytes, final byte[] otherBytes) {
        this.store = new Bundle();
    }

    public StackDetailAdapterFactory() {
        this.store = new ConcurrentHashMap<>();
    }

    public StackDetailAdapterFactory(final byte[] bytes) {
        this.store = new PointF[4];
    }

    public StackDetailAdapterFactory(final RequestManager imageLoader, final NameFormatter nameFormatter, final AvatarLoader avatarLoader, final DeviceInfo eventTracker, final OrganizationsView organizationsView) {
        final OrganizationChipBinder organizationChipBinder = new OrganizationChipBinder(avatarLoader, nameFormatter, imageLoader, organizationsView, eventTracker);
        final AdapterBuilder builder = RecyclerAdapter.builder();
        builder.addBinder(organizationChipBinder);
        builder.setKeyFunction(ProviderSupplier.organizationKey);
        builder.diffConfig = Layouts.defaultConfig();
        this.store = builder.build();
        ((RecyclerAdapter)this.store).initialize();
        organizationsView.setLayoutManager(new FlexboxLayoutManager(organizationsView.getContext()));
        organizationsView.setAdapter((RecyclerAdapter)this.store);
    }

    public StackDetailAdapterFactory(final Context context) {
        this.store = context;
    }
}
