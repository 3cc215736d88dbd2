/*
 * Wraps three untyped slots whose meaning depends entirely on which constructor filled them, with
 * a set of unrelated operations that each read those slots back with casts. The operations cover
 * biometric availability checks, one-widget constraint-layout measurement, draining a request
 * channel, conflict-aware set updates, trace spans, listener wrapping, cached PDF rendering and
 * executor hand-off. Each method assumes the slot types written by one particular constructor.
 * Calling it on an instance built another way fails with a cast or null-pointer error rather than
 * returning a result.
 */
package unnamed

import com.bumptech.glide.load.Options

import com.bumptech.glide.load.data.DataFetcher

import com.bumptech.glide.load.model.ModelLoaderFactory

import com.google.common.collect.ImmutableSet
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.ListenableFuture
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.solver.widgets.WidgetContainer
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.SerialExecutor
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.common.base.Preconditions
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import java.io.File
import java.security.Signature
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * The three fields are set once in a constructor and never reassigned. Each method must be matched
 * with the constructor that stored the types it casts to.
 */
class AppHelper {
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?

    constructor(injector: BiometricInjector, marker1: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?) {
        // The biometric checks below require this constructor: the injector stays in primary, the
        // framework biometric service sits in tertiary, and the fingerprint compat manager sits in
        // secondary.
        this.primary = injector
        // On API 30 and later, secondary stays null. On API 28 and earlier, tertiary stays null.
        // Only on API 29 are both services present, which matches the SDK branches in
        // canAuthenticate2.
        this.tertiary = if (Build.VERSION.SDK_INT >= 29) injector.context.getSystemService(BiometricManager::class.java) else null
        this.secondary = if (Build.VERSION.SDK_INT <= 29) FingerprintManagerCompat.from(injector.context) else null
    }

    constructor(primary: Key, secondary: DataFetcher<*>) {
        val list: List<*> = emptyList<Any>()
        val checked = primary
        // Each checkNotNull throws NullPointerException at construction, so the slots built here
        // are never null afterwards.
        Preconditions.checkNotNull(checked)
        this.primary = checked
        Preconditions.checkNotNull(list)
        this.tertiary = list
        Preconditions.checkNotNull(secondary)
        this.secondary = secondary
    }

    constructor(clock: CameraMath, context: Context, versionName: String, marker1: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?) {
        this.tertiary = context
        this.primary = versionName
        // Label built from the app name and the version name
        this.secondary = context.getString(2132083188, context.getString(2132082729), versionName)
    }

    constructor(secondary: CharSequence, tertiary: CharSequence, primary: CharSequence) {
        this.secondary = secondary as Any
        this.tertiary = tertiary as Any
        this.primary = primary as Any
    }

    constructor(context: Context, locationManager: LocationManager) {
        this.secondary = TwilightState()
        this.tertiary = context
        this.primary = locationManager
    }

    constructor(primary: Encoder<*>, tertiary: Any?, secondary: Options) {
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary as Any
    }

    constructor(secondary: Class<*>, tertiary: Class<*>, primary: ModelLoaderFactory<*, *>) {
        this.secondary = secondary as Any
        this.tertiary = tertiary as Any
        this.primary = primary as Any
    }

    constructor(secondary: ConfigStore, primary: ExtensionRegistry, tertiary: ConfigProvider2) {
        this.secondary = secondary as Any
        this.primary = primary as Any
        this.tertiary = tertiary as Any
    }

    constructor(secondary: ComponentHolder, tertiary: ComponentHolder, primary: ComponentHolder, marker1: ByteArray?, marker2: ByteArray?, marker3: ByteArray?) {
        this.secondary = secondary as Any
        this.tertiary = tertiary as Any
        this.primary = primary as Any
    }

    constructor(cameraManager: DelegateProvider<*>, cameraMetadata: EventBridge, permissions: CameraPermissions, threads: CameraPipeThreads, marker1: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?, marker5: ByteArray?) {
        this.primary = threads
        // The channel buffers up to 8 requests before senders suspend; collectAll drains it.
        this.secondary = Channel<Any?>(8) as Any
        this.tertiary = LinkedHashSet<Any>()
        // The loop is started only after all three fields are assigned, so the coroutine that
        // receives this instance sees the channel and set already in place.
        threads.globalScope.launch(CoroutineName("CXCP-VirtualCameraManager")) { CameraRequestLoop(this@AppHelper).run() }
    }

    constructor(container: ConstraintWidgetContainer) {
        this.secondary = ArrayList<Any>()
        // A single Measure object is reused by every resolveLayout call, so its fields are
        // overwritten on each measurement.
        this.tertiary = BasicMeasure.Measure()
        this.primary = container
    }

    constructor(tertiary: AccountStorage, primary: Executor, secondary: AppHelper, marker1: ByteArray?) {
        this.tertiary = tertiary as Any
        this.primary = primary as Any
        this.secondary = secondary as Any
    }

    constructor(primary: ServiceDelegate, secondary: AppHelper, tertiary: Executor, marker1: ByteArray?, marker2: ByteArray?) {
        this.primary = primary as Any
        this.secondary = secondary as Any
        this.tertiary = tertiary as Any
    }

    constructor(primary: AccountKey, secondary: FileStore2, tertiary: String, marker1: ByteArray?) {
        this.primary = primary as Any
        this.secondary = secondary as Any
        this.tertiary = tertiary as Any
    }

    constructor(primary: ContentSource, secondary: WrapperHelper, tertiary: ListeningExecutorService, marker1: ByteArray?, marker2: ByteArray?) {
        this.primary = primary as Any
        this.secondary = secondary as Any
        this.tertiary = tertiary as Any
    }

    constructor(primary: TraceManager, set: Set<*>?, tertiary: ClockType) {
        this.primary = primary as Any
        this.secondary = TraceOptions.of(set) as Any
        this.tertiary = tertiary as Any
    }

    constructor(tertiary: Class<*>, secondary: Class<*>, primary: ResourceTranscoder<*, *>) {
        this.tertiary = tertiary as Any
        this.secondary = secondary as Any
        this.primary = primary as Any
    }

    constructor(tertiary: String?) {
        this.secondary = ImmutableList.builder<Any>() as Any
        this.primary = ImmutableList.builder<Any>() as Any
        this.tertiary = tertiary as Any
    }

    constructor(set: Set<Any>, set1: Set<Any>, set2: Set<Any>) {
        this.primary = ImmutableSet.copyOf(set) as Any
        this.tertiary = ImmutableSet.copyOf(set1) as Any
        this.secondary = ImmutableSet.copyOf(set2) as Any
    }

    constructor(executor: Executor) {
        this.primary = Handler(Looper.getMainLooper())
        // Posts work to the main thread through the handler kept in primary. The SerialExecutor in
        // tertiary runs tasks from the supplied executor one at a time, in submission order.
        this.secondary = HandlerExecutor(this.primary as Handler, 0)
        this.tertiary = SerialExecutor(executor)
    }

    constructor(tertiary: Map<*, *>, secondary: Set<*>, primary: Set<*>) {
        this.tertiary = tertiary as Any
        this.secondary = secondary as Any
        this.primary = primary as Any
    }

    constructor(uuid: UUID, primary: WorkSpec, tertiary: Set<*>) {
        this.secondary = uuid as Any
        this.primary = primary as Any
        this.tertiary = tertiary as Any
    }

    constructor(cipher: Cipher) {
        this.tertiary = cipher as Any
        this.primary = null
        this.secondary = null
    }

    constructor(mac: Mac) {
        this.secondary = mac as Any
        this.tertiary = null
        this.primary = null
    }

    constructor(executor: Executor, primary: ImageEnhancer, secondary: ErrorUtils, marker1: ByteArray?) {
        this.tertiary = executor as Any
        this.primary = primary as Any
        this.secondary = secondary as Any
    }

    constructor(signature: Signature) {
        this.primary = signature as Any
        this.tertiary = null
        this.secondary = null
    }

    /**
     * Returns 1 when no fingerprint manager exists, 12 when no hardware is detected, 11 when
     * hardware exists but nothing is enrolled, and 0 only when both checks pass.
     */
    private fun canAuthenticateFingerprint(): Int {
        if (this.secondary == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        else {
            if (!(this.secondary as FingerprintManagerCompat).isHardwareDetected) {
                return 12
            }
            else return if (!(this.secondary as FingerprintManagerCompat).hasEnrolledFingerprints()) {
                11
            }
            else {
                0
            }
        }
    }

    /**
     * Without a device credential, the fingerprint result is passed through unchanged. With a
     * credential, any fingerprint result other than 0 collapses to -1. For example, an unenrolled
     * device with a PIN yields -1 instead of 11.
     */
    private fun canAuthenticateLegacy(): Int {
        val context = (this.primary as BiometricInjector).context
        return if (!BiometricSupport.isDeviceSecuredWithCredential(context)) {
            this.canAuthenticateFingerprint()
        }
        else if (this.canAuthenticateFingerprint() == 0) {

            0
        }
        else {
            -1
        }

    }

    /**
     * Returns 1 when the framework service is missing; otherwise it delegates to the service's
     * no-argument canAuthenticate.
     */
    private fun canAuthenticateBiometric(): Int {
        return if (this.tertiary == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
            1
        }
        else {
            (this.tertiary as BiometricManager).canAuthenticate()
        }
    }

    /**
     * Copies the widget's behaviours and current size into the shared Measure, lets the measurer
     * fill in sizes, then writes width, height and baseline back onto the widget. Returns true
     * when the measurer asked for another solver pass. A nonzero mode tells the measurer to use
     * the current dimensions.
     */
    fun resolveLayout(measurer: BasicMeasure.Measurer, widget: ConstraintWidget, mode: Int): Boolean {
        val measure = this.tertiary as BasicMeasure.Measure
        measure.horizontalBehavior = widget.horizontalDimensionBehaviour
        measure.verticalBehavior = widget.verticalDimensionBehaviour
        measure.horizontalDimension = widget.width
        measure.verticalDimension = widget.height
        measure.measuredNeedsSolverPass = false
        measure.useCurrentDimensions = mode != 0
        val horizontal = measure.horizontalBehavior
        val vertical = measure.verticalBehavior
        // An axis counts only if it is MATCH_CONSTRAINT and the widget has a positive dimension
        // ratio. Both axes test the same ratio.
        val horizontalMatch = if (horizontal == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            val weight = widget.mDimensionRatio
            (weight > 0.0F)
        } else {
            false
        }
        val verticalMatch = if (vertical == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            val weight = widget.mDimensionRatio
            (weight > 0.0F)
        } else {
            false
        }
        // A qualifying axis whose resolved match-constraint default equals 4 is measured as FIXED
        // rather than MATCH_CONSTRAINT.
        if (horizontalMatch) {
            if (widget.mResolvedMatchConstraintDefault[0] == 4) {
                measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
            }
        }
        if (verticalMatch) {
            if (widget.mResolvedMatchConstraintDefault[1] == 4) {
                measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
            }
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.setHasBaseline(measure.measuredHasBaseline)
        widget.setBaselineDistance(measure.measuredBaseline)
        // The flag is cleared so the next measurement on this reused Measure does not inherit this
        // call's mode.
        measure.useCurrentDimensions = false
        return measure.measuredNeedsSolverPass
    }

    /**
     * Requires the ConstraintWidgetContainer constructor, since it lays out the container stored
     * in primary.
     */
    fun applyPosition(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val savedAd = container.minWidth
        val savedAe = container.minHeight
        // Zeroing the minimums first keeps setWidth and setHeight from raising the new size to the
        // old minimum. The saved minimums are then restored before layout runs.
        container.setMinWidth(0)
        container.setMinHeight(0)
        container.setWidth(width)
        container.setHeight(height)
        container.setMinWidth(savedAd)
        container.setMinHeight(savedAe)
        // constraintlayout-solver 2.0.1 (the build's) keeps no solver pass number, so pass is not recorded.
        (this.primary as WidgetContainer).layout()
    }

    /**
     * Requires the camera constructor's channel. Always returns Unit; the received items are
     * appended to the list.
     */
    suspend fun collectAll(list: MutableList<Any?>): Any? {
        if (list.isEmpty()) {
            // Only an empty list suspends here for one item. After that, the loop takes only what
            // is already buffered, so a non-empty list never waits.
            val first = (this.secondary as ReceiveChannel<*>).receive()
            list.add(first)
        }
        while (true) {
            if ((this.secondary as ReceiveChannel<*>).isEmpty) {
                break
            }
            else {
                val next = (this.secondary as ReceiveChannel<*>).receive()
                list.add(next)
            }
        }
        return Unit
    }

    /**
     * On API 30 and later, it asks the framework service with the argument 255. Below API 30, it
     * chooses a path by SDK level; a missing keyguard manager short-circuits to 12.
     */
    fun canAuthenticate2(): Int {
        if (Build.VERSION.SDK_INT >= 30) {
            return if (this.tertiary == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                1
            }
            else {
                (this.tertiary as BiometricManager).canAuthenticate(255)
            }
        }
        else {
            val context = (this.primary as BiometricInjector).context
            var i = 12
            if (MathUtils.getKeyguardManager(context) == null) {
                i = 12
            }
            else if (Build.VERSION.SDK_INT == 29) {
                i = this.canAuthenticateBiometric()
            }
            else if (Build.VERSION.SDK_INT == 28) {
                // On API 28, a device that cannot be assumed to have strong biometrics returns 12
                // without running any check. Otherwise the credential-aware legacy check decides.
                return if (!BiometricSupport.canAssumeStrongBiometrics((this.primary as BiometricInjector).context)) {


                    i
                }
                else {
                    this.canAuthenticateLegacy()
                }
            }
            else {
                i = this.canAuthenticateFingerprint()
            }
            return i
        }

    }

    /**
     * Returns null when the provider is disabled. A null provider or any thrown exception, such as
     * a missing location permission, is logged and also yields null.
     */
    fun getLastKnownLocation2(provider: String?): Location? {
        try {
            if ((this.primary as LocationManager).isProviderEnabled(provider as String)) {
                return (this.primary as LocationManager).getLastKnownLocation(provider as String)
            }
            return null
        } catch (e: java.lang.Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
            return null
        }
    }

    fun openDefault(name: String?, permission: RestrictedApiPermission): TraceSection? {
        return this.openWithOptions(name, DefaultTraceOptions.instance, permission)
    }

    /**
     * The options stored at construction are merged with the caller's options before the span
     * starts on the stored clock. The permission only has to be non-null.
     */
    fun openWithOptions(name: String?, options: TraceOptions, permission: RestrictedApiPermission): TraceSection? {
        Preconditions.checkNotNull(permission)
        return (this.primary as TraceManager).beginSpan(name, TraceOptions.merge(this.secondary as TraceOptions?, options), 1, this.tertiary as ClockType?)
    }

    /**
     * A restricted permission gets the shared no-op scope and starts no span. Otherwise the stored
     * options are merged with the defaults.
     */
    fun openLazily(name: String?, permission: RestrictedApiPermission): TraceScope? {
        if (!PermissionChecker.isRestricted(permission)) {
            val defaults = DefaultTraceOptions.instance
            Preconditions.checkNotNull(permission)
            return TraceSection((this.primary as TraceManager).beginSpan(name, TraceOptions.merge(this.secondary as TraceOptions?, defaults), 2, this.tertiary as ClockType?))
        }
        return NoopTraceScope.INSTANCE
    }

    /**
     * Starts an "Application creation" span with caller-supplied begin and end times. It uses the
     * stored options as they are, without merging.
     */
    fun openRange(begin: Long, end: Long, permission: RestrictedApiPermission): TraceSection? {
        Preconditions.checkNotNull(permission)
        return (this.primary as TraceManager).beginSpanAt("Application creation", this.secondary as TraceOptions?, begin, end, 1, this.tertiary as ClockType?)
    }

    /**
     * Unlike the open methods, this one takes no permission and does no option merging.
     */
    fun openFile(name: String?): TraceSection {
        return (this.primary as TraceManager).beginSpan(name, this.secondary as TraceOptions?, 1, this.tertiary as ClockType?)
    }

    /**
     * Requires the AccountStorage constructor, since the cached file comes from tertiary and the
     * transform runs on the executor in primary. An empty page list throws
     * IllegalArgumentException before any read starts.
     */
    fun renderPages(docId: String?, pages: List<*>): ListenableFuture<*> {
        Preconditions.checkArgument(!pages.isEmpty(), "Doc %s has no pages", docId)
        return FutureOperations.transform(this.getCachedDocument(docId).read(), PdfCreator(this, docId, pages, null, null), this.primary as Executor?)
    }

    /**
     * Requires the AccountKey constructor: the account's directory comes from the store in
     * secondary, and the file name from tertiary.
     */
    fun getCacheFile(): File {
        return File(
            (this.secondary as FileStore2).directoryFor(this.primary as AccountKey?),
            this.tertiary as String?
        )
    }

    fun newSession(): AppHelperSession {
        return AppHelperSession(this, null, null, null)
    }

    /**
     * Requires a mutable set in primary. Every existing entry that is incompatible with the new
     * one is logged and removed through the iterator, which avoids a concurrent-modification
     * error. Only then is the new entry added. If an equal entry is already present, the set keeps
     * one copy.
     */
    fun addResolvingConflicts(entry: cns) {
        val set = this.primary as MutableSet<cns?>
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val existing = iterator.next() as cns?
            if (!CameraMath.isCompatible(entry, existing, null)) {
                val existingText = existing.toString()
                val entryText = entry.toString()
                // The builder capacity 36 is the combined length of "Removing " (9) and " because
                // it conflicts with " (27), plus both texts.
                Log.w(
                    "pck",
                    java.lang.StringBuilder(existingText.length + 36 + entryText.length)
                        .append("Removing ")
                        .append(existingText).append(" because it conflicts with ")
                        .append(entryText).toString()
                )
                iterator.remove()
                continue
            }

        }

        set.add(entry)

        return
    }

    /**
     * Refills the reused list in secondary with every child that is MATCH_CONSTRAINT on at least
     * one axis. Children that are fixed or wrap on both axes are left out.
     */
    fun collectFlaggedItems(container: ConstraintWidgetContainer) {
        val list = this.secondary as ArrayList<Any?>
        list.clear()
        val size = container.mChildren.size
        var i = 0
        while (i < size) {
            val child = container.mChildren[i]
            if (child.horizontalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || child.verticalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                list.add(child)
            }
            ++i
        }

        // The dependency graph is invalidated after collecting, so the next layout rebuilds it.
        container.invalidateGraph()
    }

    /**
     * True only when the tertiary class accepts from and to accepts the secondary class. A null to
     * throws NullPointerException, and so does a null from when it reaches isAssignableFrom.
     */
    fun checkAssignable(from: Class<*>?, to: Class<*>?): Boolean {
        if ((this.tertiary as Class<*>?)!!.isAssignableFrom(from)) {
            return to!!.isAssignableFrom(this.secondary as Class<*>?)
        }
        return false
    }

    fun isAssignableTo(type: Class<*>?): Boolean {
        // Throws NullPointerException when the argument is null.
        return (this.secondary as Class<*>?)!!.isAssignableFrom(type)
    }

    fun getUuidString(): String {
        return (this.secondary as UUID).toString()
    }

    fun wrapTextWatcher(
        textWatcher: TextWatcher,
        name: String?
    ): TextWatcher {
        // Each wrapper receives this helper together with the delegate and name. Every wrap method
        // returns a new wrapper object, so wrapping the same listener twice gives two distinct
        // wrappers.
        return TracedTextWatcher(this, textWatcher, name)
    }

    fun wrapClickableSpan(
        clickableSpan: ClickableSpan,
        name: String?
    ): ClickableSpan {
        return TracedClickableSpan(this, name, clickableSpan)
    }

    fun wrapMenuClickListener(
        onMenuItemClickListener: MenuItem.OnMenuItemClickListener,
        name: String?
    ): MenuItem.OnMenuItemClickListener {
        return TracedMenuItemClickListener(this, name, onMenuItemClickListener)
    }

    fun wrapClickListener(
        onClickListener: View.OnClickListener,
        name: String?
    ): View.OnClickListener {
        return ListenerWrapper(this, name, onClickListener, 2)
    }

    fun wrapFocusListener(
        onFocusChangeListener: View.OnFocusChangeListener,
        name: String?
    ): View.OnFocusChangeListener {
        return TracedFocusChangeListener(this, onFocusChangeListener, name)
    }

    fun wrapLongClickListener(
        onLongClickListener: View.OnLongClickListener,
        name: String?
    ): View.OnLongClickListener {
        return TracedLongClickListener(this, name, onLongClickListener)
    }

    fun wrapGlobalLayoutListener(
        onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
        name: String?
    ): ViewTreeObserver.OnGlobalLayoutListener {
        return TracedGlobalLayoutListener(this, onGlobalLayoutListener, name)
    }

    fun wrapItemClickListener(
        onItemClickListener: AdapterView.OnItemClickListener,
        name: String?
    ): AdapterView.OnItemClickListener {
        return TracedItemClickListener(this, name, onItemClickListener, 0)
    }

    fun wrapCheckedListener(
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener,
        name: String?
    ): CompoundButton.OnCheckedChangeListener {
        return TracedCheckedChangeListener(this, onCheckedChangeListener, name)
    }

    fun wrapEditorActionListener(
        onEditorActionListener: TextView.OnEditorActionListener,
        name: String?
    ): TextView.OnEditorActionListener {
        return TracedEditorActionListener(this, onEditorActionListener, name)
    }

    fun submitTask(input: ColorAdjustInput, type: EnhancementType): ListenableFuture<*> {
        // Requires the Executor/ImageEnhancer constructor; the task runs asynchronously on the
        // executor in tertiary.
        return FutureOperations.submitAsync(ContinuationTask(this, input, type, 7, null), this.tertiary as Executor?)
    }

    /**
     * For docId "a1", the path is "cached_documents/a1.pdf" under the default account. The
     * capacity 20 covers the 16 characters of the folder plus 4 for the extension. A null docId
     * produces "cached_documents/null.pdf".
     */
    fun getCachedDocument(docId: String?): ConfigHolder {
        return (this.tertiary as AccountStorage).accountFileFor(
            AccountStorage.DEFAULT_ACCOUNT, StringBuilder(File.separator.length + 20 + docId.toString().length)
                .append("cached_documents").append(File.separator).append(docId)
                .append(".pdf").toString()
        )
    }

    /**
     * Copies the map's values and both sets into new HashSets, so later changes to this helper's
     * collections do not reach the returned request.
     */
    fun snapshot(): FrameRequest {
        return FrameRequest(
            HashSet<Any?>((this.tertiary as Map<*, *>).values),
            HashSet<Any?>(this.secondary as Collection<*>),
            HashSet<Any?>(this.primary as Collection<*>)
        )
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        fun create(context: Context?): AppHelper {
            // Builds the biometric form of the helper, with the injector created from the given
            // context.
            return AppHelper(BiometricInjector(context, null as ByteArray?), null, null, null, null)
        }
    }
}
