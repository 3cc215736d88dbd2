/*
 * Holds the state and collaborators that AutoImportFragment and its listeners share: the injected
 * services, the showUi and autoImportEnabled flags, and a storage-permission launcher. The
 * constructor registers that launcher on the fragment, and registerForActivityResult only works
 * before the fragment reaches its created state, which is why the fragment builds the peer in
 * onAttach. updateStatusText is static and reads only the view it is given.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AutoImportFragmentPeer {
    public static final Logger5 logger = Logger5.forName("com/google/area120/paperwork/android/autoimport/ui/AutoImportFragmentPeer");
    /**
     * Written by AutoImportStatusPeerCallback each time a status value arrives.
     */
    public boolean autoImportEnabled = false;
    public final FlagManager component;
    public final AppHelper deviceInfo;
    public final AnalyticsLogger eventLogger;
    public final AutoImportFragment fragment;
    public final FileStore2 executor;
    public final ActivityResultLauncher permissionLauncher;
    public final ExperimentsHelper settingsClient;
    /**
     * Saved and restored by the fragment under the SHOW_UI key.
     */
    public boolean showUi = false;

    public static void updateStatusText(View view) {
        // The view must contain both the switch and the text view; the checked state picks one of
        // two format strings, each filled with the same argument string.
        boolean isChecked = ((SwitchMaterial) view.findViewById(2131427455)).isChecked();
        TextView textView = (TextView) view.findViewById(2131427454);
        Context context = view.getContext();
        textView.setText(context.getString(true != isChecked ? 2132082734 : 2132082733, context.getString(2132082729)));
    }

    public AutoImportFragmentPeer(FlagManager flagManager, AnalyticsLogger analyticsLogger, ExperimentsHelper experimentsHelper, AutoImportFragment autoImportFragment, FileStore2 fileStore2, AppHelper appHelper, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.component = flagManager;
        this.eventLogger = analyticsLogger;
        this.settingsClient = experimentsHelper;
        this.fragment = autoImportFragment;
        this.executor = fileStore2;
        this.deviceInfo = appHelper;
        // The permission result is delivered to a CaptureStepListener that receives this peer, the
        // logger, the fragment and the flag manager.
        this.permissionLauncher = autoImportFragment.registerForActivityResult(new RequestPermission(), new CaptureStepListener(this, analyticsLogger, autoImportFragment, flagManager, 1, null, null));
    }
}
