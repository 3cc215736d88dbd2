package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Uploads a document's files to the Paperwork server for one account: the PDF over HTTPS to
 * https://host/upload/v1/documentsV2/... with the account's token (SwitchAsyncCallable kind 9),
 * and the annotation request over the server stub (StepFunction). Work runs on executor.
 */
public final class Uploader {
    public static final Logger5 logger =
            Logger5.forClassName("com/google/area120/paperwork/android/storage/upload/Uploader");

    /** Gives the account's OAuth token for the server. */
    public interface TokenProvider {
        ListenableFuture getToken(AccountProcessor account);
    }

    public final PaperworkServiceStub stub;
    public final String host;
    public final AccountProcessor account;
    public final TokenProvider tokenProvider;
    public final ListeningExecutorService executor;

    public Uploader(PaperworkServiceStub stub, String host, AccountProcessor account, TokenProvider tokenProvider,
                    ListeningExecutorService executor) {
        this.stub = stub;
        this.host = host;
        this.account = account;
        this.tokenProvider = tokenProvider;
        this.executor = executor;
    }
}
