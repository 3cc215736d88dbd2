package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * What importing a picked PDF works with (PdfPageTask's import kind, DriveFutureChain mode 0 and
 * DriveStep): the picked file (resolver), its display name (configHolder's content queries), the
 * new document's PDF file (documents), the store of the page images rendered from it
 * (imageManager), the store the finished document goes to (client), and the executors: the
 * pages are rendered on backgroundExecutor and the results combined on executor. Each import works
 * on its own copy (forImport), which records the files it writes (record), so that a failed import
 * removes them (removeWritten).
 */
public final class PdfImportContext {
  /** The longest side, in pixels, a PDF page is rendered at. */
  public static final int MAX_PAGE_SIZE = 2048;

  public final Context context;
  public final ConfigHolder configHolder;
  public final ListeningExecutorService executor;
  public final ListeningExecutorService backgroundExecutor;
  public final PageImageManager imageManager;
  public final Documents documents;
  public final Resolver resolver;
  public final Client client;
  /** The content resolver of imported files, as SwitchingAsyncFunction 16 copies a picked PDF with. */
  public final ImageSource imageSource;
  /** The writes of this import, each giving the file (or its path) it wrote. */
  private final List<ListenableFuture<?>> writes = new ArrayList<>();

  public PdfImportContext(Context context, ConfigHolder configHolder, ListeningExecutorService executor,
      ListeningExecutorService backgroundExecutor, PageImageManager imageManager, Client client) {
    this.context = context;
    this.configHolder = configHolder;
    this.executor = executor;
    this.backgroundExecutor = backgroundExecutor;
    this.imageManager = imageManager;
    this.client = client;
    this.resolver = new Resolver(context);
    this.imageSource = new ImageSource(context, null);
    this.documents = new Documents(new File(context.getFilesDir(), "pdfs"), this);
  }

  /** A context for one import, with the same files, stores and executors and no writes yet. */
  public PdfImportContext forImport() {
    return new PdfImportContext(context, configHolder, executor, backgroundExecutor, imageManager, client);
  }

  /** Records write, a future giving the file (or the path) the import writes; gives write. */
  public ListenableFuture record(ListenableFuture write) {
    synchronized (writes) {
      writes.add(write);
    }
    return write;
  }

  /** Once every recorded write has ended, deletes the files they wrote; gives failure. */
  public ListenableFuture removeWritten(Throwable failure) {
    List<ListenableFuture<?>> written;
    synchronized (writes) {
      written = new ArrayList<>(writes);
    }
    return Futures.whenAllComplete(written).callAsync(() -> {
      for (ListenableFuture<?> write : written) {
        try {
          new File(String.valueOf(Futures.getDone(write))).delete();
        } catch (Exception notWritten) {
          // Nothing of this write stands.
        }
      }
      return Futures.immediateFailedFuture(failure);
    }, backgroundExecutor);
  }

  /**
   * Renders a PDF page onto a white bitmap, scaled so that its longer side is MAX_PAGE_SIZE
   * pixels (a page is measured in points, 1/72 inch).
   */
  public static Bitmap renderPage(PdfRenderer.Page page) {
    float scale = (float) MAX_PAGE_SIZE / Math.max(1, Math.max(page.getWidth(), page.getHeight()));
    int width = Math.max(1, Math.round(page.getWidth() * scale));
    int height = Math.max(1, Math.round(page.getHeight() * scale));
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    return bitmap;
  }

  /** Opens picked files for reading. */
  public static final class Resolver {
    private final Context context;

    Resolver(Context context) {
      this.context = context;
    }

    public ParcelFileDescriptor openFile(Uri uri) throws FileNotFoundException {
      ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
      if (descriptor == null) {
        throw new FileNotFoundException("Cannot open " + uri);
      }
      return descriptor;
    }
  }

  /** The PDF files of imported documents, one per document key, in one directory. */
  public static final class Documents {
    private final File directory;
    private final PdfImportContext importContext;

    Documents(File directory, PdfImportContext importContext) {
      this.directory = directory;
      this.importContext = importContext;
    }

    /** The PDF file of the document with key; submit() makes its directory and gives the file. */
    public NewFile create(String key) {
      return new NewFile(directory, key, importContext);
    }
  }

  /** The file a new document's PDF is written to; the import records it. */
  public static final class NewFile {
    private final File directory;
    private final String key;
    private final PdfImportContext importContext;

    NewFile(File directory, String key, PdfImportContext importContext) {
      this.directory = directory;
      this.key = key;
      this.importContext = importContext;
    }

    public ListenableFuture<File> submit() {
      return importContext.record(importContext.backgroundExecutor.submit(() -> {
        if (!directory.isDirectory() && !directory.mkdirs()) {
          throw new FileNotFoundException("Cannot create " + directory);
        }
        return new File(directory, key + ".pdf");
      }));
    }
  }

  /** Where an imported document is stored once all its pages are (the documents' store). */
  public interface Client {
    /** Stores document in the stack stackId (in none when it is empty); gives the stored Document. */
    ListenableFuture upload(CompletedDocument document, String stackId);

    /** Changes the stored document uuid by function, given the ProtoBuilder of its Document. */
    ListenableFuture modifyDocumentMetadata(String uuid, Function function);
  }
}
