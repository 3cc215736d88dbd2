/*
 * Holds the home screen's collaborators in untyped fields whose meaning depends on the
 * constructor. The first constructor, used by HomeFragment, stores an AccountProcessor, an
 * AnalyticsLogger, the fragment, a Tracer and a new HomeBackCallback. The second stores an account
 * processor, an account source, an executor service, a logger holder and a host string.
 * logNavigation and setBottomNavVisibility cast fields the first way, downloadDocument the second
 * way.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class HomeFragmentPeer {
    public final Object backCallback;
    public final Object account;
    public final Object executor;
    public final Object eventLogger;
    public final Object fragment;

    /**
     * An id equal to 2131427436, the one HomeNavigationListener maps to ListFragment, logs screen
     * 22; every other id logs 23.
     */
    public final void logNavigation(int id, Fragment target) {
        ((AnalyticsLogger) eventLogger).logScreenView(id == 2131427436 ? 22 : 23, target.getClass().getSimpleName());
    }

    public final ListenableFuture downloadDocument(String documentId, String pageUuid, String fileUuid, FileOutputStream outputStream) {
        // The fragment field fills the host slot. For example, with documentId d1, pageUuid p1 and
        // fileUuid f1 the path becomes
        // /download/v1/documents/d1?page_uuid=p1&file_uuid=f1&&alt=media.
        String url = String.format("https://%s/download/v1/documents/%s?page_uuid=%s&file_uuid=%s&&alt=media", fragment, documentId, pageUuid, fileUuid);
        Object accountSource = this.account;
        AccountProcessor authAccount = (AccountProcessor) this.backCallback;
        // The account source loads the account first; DownloadCallback then receives the URL and
        // the stream, and runs on the stored executor.
        return FutureOperations.transformAsync(((AccountSource) accountSource).loadFor(authAccount), new DownloadCallback(this, url, outputStream, 20, null), (Executor) executor);
    }

    public HomeFragmentPeer(AccountProcessor processor, AnalyticsLogger logger, HomeFragment fragment, Tracer tracer, byte[] b0, byte[] b1, byte[] b2) {
        super();
        this.account = processor;
        this.eventLogger = logger;
        this.fragment = fragment;
        this.executor = tracer;
        // Each peer built this way creates its own back callback, bound to the same fragment it
        // stores.
        this.backCallback = new HomeBackCallback(fragment);
    }

    public HomeFragmentPeer(AccountProcessor accountProcessor, AccountSource accountSource, ListeningExecutorService listeningExecutor, LoggerHolder processor, String str) {
        super();
        this.backCallback = accountProcessor;
        this.account = accountSource;
        this.executor = listeningExecutor;
        this.eventLogger = processor;
        this.fragment = str;
    }

    public final HandlerResult setBottomNavVisibility(int visibility) {
        View view = ((Fragment) fragment).getView();
        // Without a view the visibility change is skipped, but DONE is still returned.
        if (view != null) {
            view.findViewById(2131427484).setVisibility(visibility);
        }
        return HandlerResult.DONE;
    }
}
