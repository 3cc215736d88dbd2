/*
 * Drives the scanned-document editor, moving between a page preview pager (editState 2), a
 * quadrilateral crop editor (editState 1) and PDF creation (editState 3). The ScanSession is
 * rebuilt from the saved bundle, reused from the static SESSIONS map by activity id, or created
 * there, and its document backs the pager, the crop editor and every menu action. Commands arrive
 * from menu items, buttons, the back key and EventBus2 subscriber methods, and page edits end in
 * RectifyPageTask reprocessing. The mode is applied only once the options menu exists, via
 * pendingEditState, and the screen exits with result codes 0, 11 or 21.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.google.area120.paperwork.android.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.google.bionics.scanner.rectifier.ImageEnhancement;
import com.google.bionics.scanner.rectifier.Quadrilateral;
import com.google.bionics.scanner.ui.QuadEditorView;
import com.google.bionics.scanner.unveil.ui.RotatingImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EditorActivity extends ScannerActivity implements RectifyListener, IdleListener, DialogAction, BindingProvider {
    public RotatingImageView actionView;
    public RotatingImageView cropView;
    public String docTitle;
    private QuadEditorView editorView;
    private EventBus2 eventBus;
    /**
     * Current mode: 1 crop editor, 2 page preview, 3 PDF creation; it stays 0 until
     * onCreateOptionsMenu first calls switchMode.
     */
    public int editState;
    private AlertDialog deleteDialog;
    public ScanSession session;
    public SharedPreferences preferences;
    public ProgressBar progressBar;
    public Pipeline activityHelper;
    public ViewPager pager;
    public DocumentPagerAdapter pagerAdapter;
    /**
     * Null until onCreateOptionsMenu runs, so each menu helper returns early before then; flags
     * holds items indexed by enhancement ordinal, listeners the five toggled items, and transforms
     * the items kept hidden.
     */
    private FlagManager menuItems = null;
    private RotatingImageView previewView;
    /**
     * Working copy of the page quadrilateral while cropping; null means the next
     * loadPageIntoEditor copies it afresh from the page.
     */
    private Quadrilateral quad;
    private ViewSwitcher viewSwitcher;
    /**
     * Read from the UI_REFRESH intent extra; it picks which of the two bottom layouts is shown and
     * how the rotate, retake and add buttons are hidden.
     */
    private boolean uiRefresh;
    public FileCache pageSettings;
    private Button retakeButton;
    private ImageView rotateButton;
    private Button addButton;
    private TextView titleView;
    /**
     * Mode applied when the menu is created; 2 unless onRestoreInstanceState read a saved crop
     * mode.
     */
    public int pendingEditState = 2;

    public static final Logger4 logger = new Logger4(EditorActivity.class.getSimpleName(), "");
    private static final String ACTION_UPDATE_ADDED_PAGE = "ACTION_UPDATE_ADDED_PAGE";
    private static final String ACTION_UPDATE_REPLACED_PAGE = "ACTION_UPDATE_REPLACED_PAGE";
    private static final String SAVED_INSTANCE_EDIT_STATE = "SAVED_INSTANCE_EDIT_STATE";
    private static final String SAVED_INSTANCE_QUAD_COPY_STATE = "SAVED_INSTANCE_QUAD_COPY_STATE";
    private static final String SAVED_INSTANCE_DOC_TITLE = "SAVED_INSTANCE_DOC_TITLE";

    private static final String DIALOG_STATE_DELETE = "DIALOG_STATE_DELETE";

    /**
     * Finishes with result code 21, carrying the page index to retake and the current title.
     */
    private final void returnRetakePage(int pageIndex) {
        Intent retakeIntent = new Intent();
        retakeIntent.putExtra("com.google.bionics.scanner.extra.DOCUMENT_PAGE_INDEX", pageIndex);
        retakeIntent.putExtra(SAVED_INSTANCE_DOC_TITLE, docTitle);
        setResult(21, retakeIntent);
        finish();
    }

    /**
     * Posts a TaggedValue of the page index and that page's current enhancement on the activity's
     * bus.
     */
    public final void postPageUpdate(int pageIndex) {
        eventBus.post(new TaggedValue(pageIndex, session.document.getPage(pageIndex).enhancement));
    }

    /**
     * Shows the progress bar, then runs a RectifyPageTask for the page on the session's operation,
     * with this activity passed as its listener.
     */
    private final void startProcessing(ScannedPage page) {
        progressBar.setVisibility(0);
        new RectifyPageTask(session.operation, this).execute(new ScannedPage[] {page});
    }

    /**
     * Checks exactly the item whose index equals the method's ordinal and unchecks the rest; a
     * null slot is skipped unless it belongs to the requested method, which throws. For ordinal 2,
     * item 2 is checked and items 0, 1, 3 and onward are unchecked.
     */
    public final void checkEnhancementItem(ImageEnhancement.Method enhancement) {
        FlagManager menuHelper = menuItems;
        if (menuHelper == null) return;
        for (int i = 0; i < ImageEnhancement.Method.values().length; i++) {
            MenuItem mapItem = ((MenuItem[]) menuHelper.flags)[i];
            if (mapItem != null) {
                mapItem.setChecked(enhancement.ordinal() == i);
            } else if (enhancement.ordinal() == i) {
                String valueOf = String.valueOf(enhancement.name());
                throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported enhancement method encountered: ".concat(valueOf) : new String("Unsupported enhancement method encountered: "));
            }
        }
    }

    /**
     * Toggles the first five entries of the listeners array; does nothing before the menu exists.
     */
    public final void setMenuItemsEnabled(boolean enabled) {
        FlagManager menuHelper = menuItems;
        if (menuHelper == null) return;
        for (int i = 0; i < 5; i++) {
            MenuItem menuItem = ((MenuItem[]) menuHelper.listeners)[i];
            menuItem.setEnabled(enabled);
        }
    }

    /**
     * An item ends up visible only when visible is true and it is not in the transforms set, so
     * items in that set stay hidden in every mode.
     */
    private final void setMenuItemsVisible(boolean visible) {
        FlagManager menuHelper = menuItems;
        if (menuHelper == null) return;
        for (int i = 0; i < 5; i++) {
            MenuItem menuItem = ((MenuItem[]) menuHelper.listeners)[i];
            menuItem.setVisible(visible && !((Set) menuHelper.transforms).contains(menuItem));
        }
    }

    /**
     * Gives the crop editor the page's input image and the working quad, copying the page's quad
     * only when none is pending, so a restored or unfinished edit is kept.
     */
    public final void loadPageIntoEditor(ScannedPage page) {
        editorView.imageSource = BitmapUtils.loadBitmap(page.inputFile, 4);
        if (quad == null) {
            quad = new Quadrilateral(page.quadrilateral);
        }
        QuadEditorView quadEditorView = editorView;
        quadEditorView.quad = quad;
        quadEditorView.updateDescriptions();
        QuadEditorView quadEditorView2 = editorView;
        // Sensor orientation minus display rotation, with 360 added first to keep the sum
        // non-negative; sensor 90 and display 270 give (90 + 360 - 270) % 360 = 180.
        int orientation = (OrientationUtil.getCameraSensorOrientation(this) + 360 - OrientationUtil.getDisplayRotation(this)) % 360;
        if (orientation < 0) {
            quadEditorView2.rotation = orientation + 360;
        } else {
            quadEditorView2.rotation = orientation % 360;
        }
        quadEditorView2.updateMatrix();
        quadEditorView2.invalidate();
    }

    /**
     * Commits the working quad to the current page, clears it so the next crop starts from the
     * page's value, and reprocesses the page.
     */
    public final void applyQuadEdit() {
        ScanDocument document = session.document;
        int position = pager.getCurrentItem();
        ScannedPage page = document.getPage(position);
        page.quadrilateral = quad;
        quad = null;
        startProcessing(page);
    }

    /**
     * Setting editState to 3 is what lets onIdle start the PdfCreationTask.
     */
    public final void startPdfCreation() {
        progressBar.setVisibility(View.VISIBLE);
        editState = 3;
        DiskIoHelper.runWithDiskAccess(new ScannerAction(this, 0));
    }

    /**
     * Does nothing when already in the requested mode; only 1 and 2 change the screen, so a
     * request for 3 leaves everything as it is.
     */
    public final void switchMode(int newState) {
        if (editState == newState) return;
        if (newState == 1) {
            editState = 1;
            loadPageIntoEditor(session.document.getPage(pager.getCurrentItem()));
            viewSwitcher.setOutAnimation(this, R.anim.editor_slide_out);
            viewSwitcher.setInAnimation(this, R.anim.editor_slide_in);
            // Flipping only when the editor is not already current keeps a repeated call from
            // cycling back to the pager.
            if (viewSwitcher.getCurrentView() != editorView) {
                viewSwitcher.showNext();
            }
            previewView.setVisibility(View.INVISIBLE);
            // With uiRefresh, rotate and retake become INVISIBLE, keeping their space, and add
            // appears; otherwise all three are GONE.
            rotateButton.setVisibility(true == uiRefresh ? View.INVISIBLE : View.GONE);
            retakeButton.setVisibility(true == uiRefresh ? View.INVISIBLE : View.GONE);
            addButton.setVisibility(true == uiRefresh ? View.VISIBLE : View.GONE);
            setMenuItemsVisible(false);
            setTitleText(getString(2132082894), false);
            TooltipHelper.setTooltip(actionView, 2132082876);
            actionView.setContentDescription(getString(2132082876));
            AccessibilityUtils.postDelayedAnnouncement(editorView);
        } else if (newState == 2) {
            editState = 2;
            viewSwitcher.setOutAnimation(this, R.anim.editor_slide_out);
            viewSwitcher.setInAnimation(this, R.anim.editor_slide_in);
            if (viewSwitcher.getCurrentView() != pager) {
                viewSwitcher.showPrevious();
            }
            previewView.setVisibility(View.VISIBLE);
            rotateButton.setVisibility(true == uiRefresh ? View.VISIBLE : View.GONE);
            retakeButton.setVisibility(true == uiRefresh ? View.VISIBLE : View.GONE);
            addButton.setVisibility(View.GONE);
            setMenuItemsVisible(true);
            setTitleText(docTitle, true);
            TooltipHelper.setTooltip(actionView, 2132082877);
            actionView.setContentDescription(getString(2132082877));
            AccessibilityUtils.postDelayedAnnouncement(pager);
        }
    }

    /**
     * Built once and reused; the positive button runs DialogActionListener action 4, the negative
     * one has no listener.
     */
    private final void showDeleteDialog() {
        if (deleteDialog == null) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setMessage(2132082863);
            builder.setPositiveButton(2132082866, new DialogActionListener(this, 4));
            builder.setNegativeButton(2132082860, null);
            deleteDialog = builder.create();
        }
        deleteDialog.show();
    }

    /**
     * Builds the views, finds or creates the ScanSession and resolves the title; the edit mode
     * itself is left to onCreateOptionsMenu.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        setTheme(2132149705);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A missing ACTIVITY_ID falls back to 0, so every such launch shares the session stored
        // under key 0; the warning is logged only on a fresh start.
        long activityId = 0;
        if (extras != null && extras.containsKey("ACTIVITY_ID")) {
            activityId = extras.getLong("ACTIVITY_ID");
        } else if (savedInstanceState == null) {
            logger.warn("No activityID provided to EditorActivity");
        }
        setTheme(2132149705);
        setTitle(2132082926);
        // Enable hardware acceleration for this window.
        getWindow().setFlags(0x1000000, 0x1000000);
        activityHelper = new Pipeline(this);
        setContentView(2131624018);
        viewSwitcher = findViewById(2131428337);
        viewSwitcher.setAnimateFirstView(false);
        editorView = findViewById(2131427670);
        QuadEditorView quadEditorView = editorView;
        Resources res = quadEditorView.getResources();
        quadEditorView.handleBitmap = BitmapFactory.decodeResource(res, 2131230888);
        quadEditorView.activeHandleBitmap = BitmapFactory.decodeResource(res, 2131230889);
        previewView = findViewById(2131427643);
        TooltipHelper.setTooltip(previewView, 2132082875);
        cropView = findViewById(2131427671);
        TooltipHelper.setTooltip(cropView, 2132082878);
        actionView = findViewById(2131427653);
        TooltipHelper.setTooltip(actionView, 2132082877);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        progressBar = findViewById(2131427669);
        // A recreated activity rebuilds its session from the bundle; otherwise a relaunch with the
        // same id reuses the session and document already held in SESSIONS.
        if (savedInstanceState != null) {
            session = ScanSession.getSession(this, savedInstanceState);
            long j = session.activityId;
        } else {
            if (ScanSession.SESSIONS.containsKey(Long.valueOf(activityId))) {
                session = (ScanSession) ScanSession.SESSIONS.get(Long.valueOf(activityId));
            } else {
                ScanDocument document = new ScanDocument();
                session = new ScanSession(this, ScanSession.getDefaultEnhancement(this), activityId, document);
                ScanSession.SESSIONS.put(Long.valueOf(activityId), session);
            }
        }
        session.setIdleListener(this);
        Toolbar toolbar = findViewById(2131427651);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        uiRefresh = getIntent().getBooleanExtra("com.google.bionics.scanner.extra.UI_REFRESH", false);
        ViewGroup defaultLayout = findViewById(2131427817);
        ViewGroup newLayout = findViewById(2131427623);
        // Exactly one of the two layouts is visible, depending on uiRefresh.
        defaultLayout.setVisibility(true == uiRefresh ? View.GONE : View.VISIBLE);
        newLayout.setVisibility(true == uiRefresh ? View.VISIBLE : View.GONE);
        eventBus = new EventBus2(BusThreadPolicy.DEFAULT);
        eventBus.register(this);

        rotateButton = findViewById(2131427427);
        rotateButton.setOnClickListener(new ActionClickListener(this,14));


        retakeButton = findViewById(2131428133);
        retakeButton.setOnClickListener(new ActionClickListener(this,15));


        addButton = findViewById(2131427546);
        addButton.setOnClickListener(new ActionClickListener(this,16));


        pager = findViewById(2131427649);
        pagerAdapter = new DocumentPagerAdapter(getSupportFragmentManager(), session.document, uiRefresh);
        pager.setAdapter(pagerAdapter);
        titleView = toolbar.findViewById(2131427652);
        TooltipHelper.setTooltip(titleView, 2132082859);
        titleView.setOnClickListener(new ActionClickListener(this,17));
        pageSettings = session.cache;
        // Title recovery: the saved title, else ScannerAction 2; on a fresh start the intent's
        // title, else ScannerAction 3, each run with disk access permitted.
        if (savedInstanceState != null) {
            docTitle = savedInstanceState.getString(SAVED_INSTANCE_DOC_TITLE);
            setDocTitle(docTitle);
            logger.debug("onCreate: savedInstanceState != null: %s", docTitle);
            if (TextUtils.isEmpty(docTitle)) {
                DiskIoHelper.runWithDiskAccess(new ScannerAction(this, 2));
            }
            // Reopens the delete dialog if it was showing when state was saved.
            if (savedInstanceState.getBoolean(DIALOG_STATE_DELETE)) {
                showDeleteDialog();
            }
        } else {
            String title = getIntent().getStringExtra(SAVED_INSTANCE_DOC_TITLE);
            logger.debug("handleIntent: %s", title);
            if (!TextUtils.isEmpty(title)) {
                setDocTitle(title);
            } else {
                DiskIoHelper.runWithDiskAccess(new ScannerAction(this, 3));
            }
            logger.debug("onCreate: savedInstanceState == null: %s", docTitle);
        }
        logger.debug("onCreate: savedInstanceState == null: %s", docTitle);
    }

    /**
     * The screen enters its mode here: menuItems must be set before the final switchMode, which
     * shows or hides items through it.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755010, menu);
        // setShowAsAction(2) is MenuItem.SHOW_AS_ACTION_ALWAYS; showAsAction rejects a null item,
        // so both ids must exist in the inflated menu.
        showAsAction(menu.findItem(2131427658));
        showAsAction(menu.findItem(2131427659));
        menuItems = new FlagManager(menu, uiRefresh);
        super.onCreateOptionsMenu(menu);
        Intent intent = getIntent();
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            // After an added page, jump to the last page; with an empty document the action and
            // crop views are hidden and the menu items disabled.
            if (action.equals(ACTION_UPDATE_ADDED_PAGE)) {
                int lastPageIndex = session.document.lastPageIndex();
                if (lastPageIndex >= 0) {
                    pager.setCurrentItem(lastPageIndex);
                    checkEnhancementItem(session.document.getPage(lastPageIndex).enhancement);
                } else {
                    actionView.setVisibility(View.GONE);
                    cropView.setVisibility(View.GONE);
                    setMenuItemsEnabled(false);
                }
            } else if (action.equals(ACTION_UPDATE_REPLACED_PAGE)) {
                // An index outside 0..pageCount-1, including the -1 default, leaves the pager
                // where it is; a valid one is shown and, when pendingEditState is 1, loaded
                // straight into the crop editor.
                int pageIndex = intent.getIntExtra("com.google.bionics.scanner.extra.DOCUMENT_PAGE_INDEX", -1);
                if (pageIndex < 0 || pageIndex >= session.document.pageCount()) {
                } else {
                    pager.setCurrentItem(pageIndex);
                    checkEnhancementItem(session.document.getPage(pageIndex).enhancement);
                    switch (pendingEditState - 1) {
                        case 0:
                            loadPageIntoEditor(session.document.getPage(pageIndex));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        switchMode(pendingEditState);
        return true;
    }

    /**
     * Detaches the idle listener from the session's batch, since the session stays reachable
     * through the static SESSIONS map, then recycles the editor's bitmaps.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ScanSession session = this.session;
        if (session != null) {
            session.batch.clearIdleListener();
        }
        QuadEditorView quadEditorView = this.editorView;
        quadEditorView.magnifierCanvas = null;
        Bitmap bitmap = quadEditorView.magnifierBitmap;
        if (bitmap != null) {
            // Recycled bitmaps are nulled so no field keeps pointing at a recycled bitmap.
            bitmap.recycle();
            quadEditorView.magnifierBitmap = null;
        }
        quadEditorView.handleBitmap.recycle();
        quadEditorView.activeHandleBitmap.recycle();
        quadEditorView.handleBitmap = null;
        quadEditorView.activeHandleBitmap = null;
        quadEditorView.imageSource = null;
        System.gc();
        eventBus.unregister(this);
    }

    /**
     * request.code is taken as the page index in the document.
     */
    @SubscribeEvent
    public void onDocumentPageEnhancementRequest(MethodOp request) {
        applyEnhancement(session.document.getPage(request.code), request.method);
    }

    /**
     * keyCode 4 is KEYCODE_BACK; only a key-up with a repeat count of zero is handled.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getRepeatCount() != 0) {
            return super.onKeyUp(keyCode, event);
        } else {
            switch (keyCode) {
                case 4:
                    // In preview, back asks for confirmation when pages exist and otherwise
                    // finishes with result 0; in crop mode it drops the working quad and returns
                    // to preview; in PDF mode it is consumed with no effect.
                    if (editState == 2) {
                        if (session.hasPages()) {
                            showConfirmDialog(this);
                        } else {
                            perform();
                        }
                    } else if (editState == 1) {
                        quad = null;
                        switchMode(2);
                    }
                    return true;
                default:
                    return super.onKeyUp(keyCode, event);
            }
        }
    }

    /**
     * Settings, rename and home work even on an empty document; every other item returns false
     * there, before any page lookup.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 2131427666) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (id == 2131427664) {
            showRenameDialog();
            return true;
        }
        // Home mirrors back, except that in crop mode the working quad is kept and reused by the
        // next loadPageIntoEditor.
        if (id == android.R.id.home) {
            int editState = this.editState;
            if (editState == 2) {
                if (session.hasPages()) showConfirmDialog(this);
                else perform();
            } else if (editState == 1) {
                switchMode(2);
            }
            return true;
        }
        if (!session.hasPages()) return false;
        ScannedPage page;
        // This item runs ScannerAction 4 only in preview mode; in other modes it falls through,
        // matches nothing below and reaches super.
        if (id == 2131427658) {
            if (editState == 2) {
                DiskIoHelper.runWithDiskAccess(new ScannerAction(this, 4));
                return true;
            }
        }
        page = session.document.getPage(pager.getCurrentItem());
        if (id == 2131427657) {
            showDeleteDialog();
            return true;
        }
        if (id == 2131427665) {
            rotatePage(page);
            return true;
        }
        // Enhancement items update the page, check themselves and still fall through to super for
        // the return value.
        if (id == 2131427663) {
            applyEnhancement(page, ImageEnhancement.Method.NONE);
            item.setChecked(true);
        } else if (id == 2131427661) {
            applyEnhancement(page, ImageEnhancement.Method.OPTIMIZE_FOR_COLOR);
            item.setChecked(true);
        } else if (id == 2131427660) {
            applyEnhancement(page, ImageEnhancement.Method.OPTIMIZE_FOR_BW);
            item.setChecked(true);
        } else if (id == 2131427662) {
            applyEnhancement(page, ImageEnhancement.Method.OPTIMIZE_FOR_COLOR_DRAWING);
            item.setChecked(true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The orientation listener is disabled and dropped here and recreated in onResume, so it runs
     * only between onResume and onPause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Re-syncs items with the mode each time the menu is prepared: preview shows them, enabling
     * them and checking the current page's enhancement only when pages exist; crop mode hides
     * them.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (editState == 2) {
            setMenuItemsVisible(true);
            if (session.hasPages()) {
                setMenuItemsEnabled(true);
                checkEnhancementItem(session.document.getPage(pager.getCurrentItem()).enhancement);
            } else {
                setMenuItemsEnabled(false);
            }
        } else if (editState == 1) {
            setMenuItemsVisible(false);
        }
        return true;
    }

    /**
     * Only EDIT_QUAD (1) and EDIT_DOCUMENT (2) pass the guard; any other saved name, CREATE_PDF
     * included, leaves pendingEditState unchanged.
     */
    @Override
    protected final void onRestoreInstanceState(Bundle savedInstanceState) {
        String savedEditState = savedInstanceState.getString(SAVED_INSTANCE_EDIT_STATE);
        if (!TextUtils.isEmpty(savedEditState) &&
                (savedEditState.equals("EDIT_DOCUMENT") || savedEditState.equals("EDIT_QUAD"))) {
            int state = 2;
            switch (savedEditState) {
                case "EDIT_QUAD":
                    state = 1;
                    break;
                case "EDIT_DOCUMENT":
                    break;
                case "CREATE_PDF":
                    state = 3;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            pendingEditState = state;
        }

        // quad stays null when none was saved, because onSaveInstanceState stores it only when
        // non-null.
        quad = ((Quadrilateral) savedInstanceState.getParcelable(SAVED_INSTANCE_QUAD_COPY_STATE));
        docTitle = savedInstanceState.getString(SAVED_INSTANCE_DOC_TITLE);
        logger.debug("onrestoreInstanceState: %s", docTitle);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Each resume posts again whether the document has more than one page, the same value
     * produceShowDeletePageRequest returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        actionView.post(new PostRunnable(this, 8));
        DiskIoHelper.runWithDiskAccess(new ScannerAction(this, 1));
        eventBus.post(new DeviceUtils(session.document.pageCount() > 1));
        RotatingImageView[] viewsToUpdate = {};
        if (orientationListener == null) {
            // Created with an empty view array, so no RotatingImageView is handed to it.
            orientationListener = new RotationListener(this, this, viewsToUpdate);
            orientationListener.enable();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String modeName;
        // editState 0 means the menu has not applied a mode yet, so the pending mode is saved
        // instead and read back in onRestoreInstanceState.
        if (editState != 0) {
            modeName = ScannerUtils.modeName(editState);
        } else {
            modeName = ScannerUtils.modeName(pendingEditState);
        }
        outState.putString(SAVED_INSTANCE_EDIT_STATE, modeName);
        if (quad != null) {
            outState.putParcelable(SAVED_INSTANCE_QUAD_COPY_STATE, quad);
        }
        logger.debug("onSaveInstanceState: %s", docTitle);
        outState.putString(SAVED_INSTANCE_DOC_TITLE, docTitle);
        // The activity id and the document go into the bundle that onCreate later hands to
        // ScanSession.getSession.
        outState.putLong("ACTIVITY_ID", session.activityId);
        outState.putParcelable("com.google.bionics.scanner.extra.SAVED_DOCUMENT", session.document);
        if (deleteDialog != null && deleteDialog.isShowing()) {
            outState.putBoolean(DIALOG_STATE_DELETE, true);
        }
    }

    /**
     * One listener is added per start and all are cleared on stop, so restarts do not stack
     * PageChangeListeners.
     */
    @Override
    protected final void onStart() {
        super.onStart();
        ViewPager viewPager = pager;
        PageChangeListener listener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewPager viewPager = this.pager;
        viewPager.clearOnPageChangeListeners();
    }

    public final void showRenameDialog() {
        RenameFileFragment newInstance = RenameFileFragment.newInstance(docTitle);
        newInstance.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Result 0 is Activity.RESULT_CANCELED.
     */
    @Override
    public final void perform() {
        setResult(0);
        finish();
    }

    @Override
    public final EventBus2 getBinding() {
        return this.eventBus;
    }

    /**
     * Every exit, including returnAddPage, returnRetakePage and perform, passes through here and
     * detaches the pager adapter first.
     */
    @Override
    public final void finish() {
        this.pager.setAdapter(null);
        super.finish();
    }

    @SubscribeEvent
    public void onDocumentPageCropRequest(PageIndexOp request) {
        switchMode(1);
    }

    @SubscribeEvent
    public void onDocumentPageDeleteRequest(StoreOp request) {
        showDeleteDialog();
    }

    /**
     * request.code is the page index sent back with result 21.
     */
    @SubscribeEvent
    public void onDocumentPageRetakeRequest(JumpOp request) {
        returnRetakePage(request.code);
    }

    /**
     * The rotated page comes from request.code, while postPageUpdate announces the pager's current
     * item.
     */
    @SubscribeEvent
    public void onDocumentPageRotateRequest(LoadOp request) {
        rotatePage(this.session.document.getPage(request.code));
    }

    @SubscribeEvent
    public void onDocumentRenameRequest(CameraParamsHolder request) {
        setDocTitle((String) request.container);
    }

    public void onEditAddClicked(View v) {
        returnAddPage();
    }

    /**
     * Done commits the crop in mode 1 and starts the PDF in mode 2; in mode 3 it does nothing, so
     * repeated taps during PDF creation start nothing new.
     */
    public void onEditDoneClicked(View v) {
        switch (editState - 1) {
            case 0:
                applyQuadEdit();
                break;
            case 1:
                startPdfCreation();
                break;
        }
    }

    public void onRetakeClicked(View v) {
        returnRetakePage(pager.getCurrentItem());
    }

    /**
     * True only when the document has more than one page.
     */
    @ProduceEvent
    public DeviceUtils produceShowDeletePageRequest() {
        return new DeviceUtils(this.session.document.pageCount() > 1);
    }

    /**
     * Finishes with result code 11 and the current title.
     */
    public final void returnAddPage() {
        Intent intent = new Intent();
        intent.putExtra(SAVED_INSTANCE_DOC_TITLE, docTitle);
        setResult(11, intent);
        finish();
    }

    private final void applyEnhancement(ScannedPage page, ImageEnhancement.Method enhancement) {
        page.enhancement = enhancement;
        // The choice becomes the default enhancement of the next scan (ScanSession).
        preferences.edit().putString(getString(R.string.pref_defaultImageEnhancement), enhancement.name()).apply();
        startProcessing(page);
    }

    /**
     * Adds 90 degrees without wrapping, so four rotations leave 360.
     */
    private final void rotatePage(ScannedPage page) {
        page.rotation += 90;
        postPageUpdate(pager.getCurrentItem());
    }

    /**
     * Does nothing while titleView is unset; preview passes clickable true, crop mode false.
     */
    private final void setTitleText(String title, boolean clickable) {
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(title);
            titleView.setClickable(clickable);
        }
    }

    private static final void showAsAction(MenuItem item) {
        ObjectUtils.requireNonNull(item);
        item.setShowAsAction(2);
    }

    /**
     * IdleListener callback registered on the session in onCreate; only in PDF mode does it run
     * PdfCreationTask, with disk access permitted.
     */
    @Override
    public final void onIdle() {
        if (editState == 3) DiskIoHelper.runWithDiskAccess(new PdfCreationTask(this));
    }

    /**
     * Stores the title that results 11 and 21 and saved state carry, and shows it as a clickable
     * toolbar title.
     */
    public final void setDocTitle(String title) {
        docTitle = title;
        setTitleText(docTitle, true);
        logger.debug("setScanFileName called. Title: %s", docTitle);
    }
}
