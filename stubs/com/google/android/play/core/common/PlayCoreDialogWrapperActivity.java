// Stand-in for Play Core's PlayCoreDialogWrapperActivity (it shows a Play Store dialog, such as the in-app review, from its confirmation intent).
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Would show the Play dialog of its "confirmation_intent"; with no Play Store it shows nothing,
 * tells its "result_receiver" the dialog was cancelled (result 0) and finishes.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
