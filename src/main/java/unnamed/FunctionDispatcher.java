/*
 * Packs many small transformations into one Function: the constructor stores a captured value and
 * a kind, and apply switches on kind to combine the argument with that value. The overloaded
 * constructors only fix the static type of value; the byte array parameters are ignored and just
 * tell signatures apart. Cases 0 to 3 rebuild a DraftPage or apply a processor to a bitmap, 4
 * installs the OCR pipeline, 5, 14 and 15 are predicates, and the rest build or filter proto
 * messages or trigger side effects. Any kind outside 0 to 19 falls to the label filter.
 */
package unnamed;

import com.google.common.base.Function;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.visionkit.pipeline.PipelineException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class FunctionDispatcher implements Function {
	public final Object value;
	private final int kind;

	@Override
	public final Object apply(Object obj) {
		int kind = this.kind;
		// result starts true and the predicate cases only clear it; done is the true returned by
		// the side-effect cases.
		boolean result = true;
		Boolean done = true;
		switch (kind) {
			case 0: {
				Object value = this.value;
				Bitmap bitmap = (Bitmap) obj;
				// Case 0 returns a page built from the captured one with the argument bitmap as
				// preview.
				DraftPageBuilder builder = ((DraftPage) value).toBuilder();
				builder.previewImage = bitmap;
				return builder.build();
			}
			case 1: {
				Object value = this.value;
				// Case 1 reverses the roles: the argument is the processor and the captured value
				// is the bitmap.
				BitmapProcessor bitmapProcessor = (BitmapProcessor) obj;
				Logger5 logger = ImageEnhancer.logger;
				return bitmapProcessor.process((Bitmap) value);
			}
			case 2: {
				Object value = this.value;
				EnhancedImage image = (EnhancedImage) obj;
				DraftPageBuilder builder = ((DraftPage) value).toBuilder();
				// Case 2 takes crop, preview and enhancement from the EnhancedImage; case 3 does
				// the same without the crop.
				builder.setCrop(image.crop);
				builder.previewImage = image.bitmap;
				builder.colorEnhancement = image.enhancement;
				return builder.build();
			}
			case 3: {
				Object value = this.value;
				EnhancedImage image = (EnhancedImage) obj;
				DraftPageBuilder builder = ((DraftPage) value).toBuilder();
				builder.previewImage = image.bitmap;
				builder.colorEnhancement = image.enhancement;
				return builder.build();
			}
			case 4: {
				Object value = this.value;
				AnalysisResult analysisResult = (AnalysisResult) obj;
				// Case 4 stores the new pipeline on the engine before initialize, so the engine
				// holds it even if initialization throws.
				NativePipeline detectionResult = new NativePipeline(analysisResult, ExtensionRegistry.getEmptyRegistry());
				((OcrEngineImpl) value).pipeline = detectionResult;
				try {
					// lets the compiler accept the PipelineException handler below
					if (false) {
						throw (PipelineException) null;
					}
					((OcrEngineImpl) value).pipeline.initialize();
					((LogBuilder) ((LogBuilder) OcrEngineImpl.logger.atInfo())
							.withSourceLocation("com/google/area120/paperwork/android/machinelearning/OcrEngineImpl",
							"lambda$init$0", 57, "OcrEngineImpl.java")).log("OCR Pipeline Initialised");
					return done;
				} catch (PipelineException e) {
					((LogBuilder) ((LogBuilder) OcrEngineImpl.logger.atError())
							.withSourceLocation("com/google/area120/paperwork/android/machinelearning/OcrEngineImpl",
							"lambda$init$0", 59, "OcrEngineImpl.java")).log("PipelineException");
					// A PipelineException is logged and turned into an AssertionError, so the call
					// fails rather than returning.
					throw new AssertionError("Unhandled exception");
				}
			}
			case 5: {
				Object value = this.value;
				DocumentRecord record = (DocumentRecord) obj;
				// Case 5 is true only for a record that is not pending and has bit 2 clear while
				// the captured list holds at least 5 documents; with 7 documents it gives true,
				// with 4 false.
				if (!record.pending) {
					if ((record.bitField0_ & 2) != 0) {
						result = false;
					} else if (((DocumentList) value).documents.size() < 5) {
						result = false;
					}
				} else {
					result = false;
				}
				return result;
			}
			case 6: {
				Object value = this.value;
				// Case 6 writes the captured text into the argument builder and returns that same
				// builder.
				ProtoBuilder builder = (ProtoBuilder) obj;
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				DocumentEdit edit = (DocumentEdit) builder.instance;
				DocumentEdit defaultInstance = DocumentEdit.DEFAULT_INSTANCE;
				edit.bitField0_ |= 2;
				edit.text = (String) value;
				return builder;
			}
			case 7: {
				Object value = this.value;
				Collection collection = (List) obj;
				ProtoBuilder builder = ItemBatch.DEFAULT_INSTANCE.newBuilder();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				ItemBatch batch = (ItemBatch) builder.instance;
				// Case 7 needs a header; null throws NullPointerException before any item is
				// added.
				if (value == null) {
					throw null;
				}
				batch.header = (BatchHeader) value;
				batch.bitField0_ |= 1;
				// Items passing ITEM_FILTER are collected into a new list and appended once the
				// items list is mutable.
				Iterable iterable = (Iterable) collection.stream().filter(StreamPredicates.ITEM_FILTER)
						.collect(Collectors.toCollection(CollectionFactory.NEW_LIST));
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				ItemBatch batch2 = (ItemBatch) builder.instance;
				ProtobufList items = batch2.items;
				if (!items.isMutable()) {
					batch2.items = GeneratedMessageLite.mutableCopy(items);
				}
				GeneratedMessageLite.addAll(iterable, batch2.items);
				return (ItemBatch) builder.build();
			}
			case 8: {
				Object value = this.value;
				DraftPage item = (DraftPage) obj;
				// Case 8 saves the page with the share-intent entry point first and only then
				// releases the facade.
				SettingsFragmentDependencies dependencies = (SettingsFragmentDependencies) value;
				((CapturePages) dependencies.preferenceStore).addPageWithSource(item, EntryPoint.ENTRY_POINT_SHARE_INTENT);
				((DetectionFacade) dependencies.settingsFragment).release();
				return done;
			}
			case 9: {
				Object value = this.value;
				String name = (String) obj;
				StackDetailFragment fragment = new StackDetailFragment();
				// Arguments are ensured before the account and the name are set on the fragment.
				FragmentArguments.ensureArguments(fragment);
				ComponentManager.attachAccount(fragment, (AccountProcessor) value);
				FragmentArguments.setValue(fragment, name);
				return fragment;
			}
			case 10: {
				Object value = this.value;
				Document document = (Document) obj;
				// Cases 10 and 12 ignore the argument and return the captured value.
				return value;
			}
			case 11: {
				Object value = this.value;
				// Cases 11 and 13 only trigger a refresh and return true.
				Document document = (Document) obj;
				((Refreshable) ((ExperimentsHelper) value).layoutParams).refresh();
				return done;
			}
			case 12:
				return this.value;
			case 13: {
				Object value = this.value;
				Document document = (Document) obj;
				((DocumentStore) value).timeSource.refresh();
				return done;
			}
			case 14: {
				Object value = this.value;
				Document document = (Document) obj;
				String id = (String) value;
				// Case 14 example: id "a" against key "b" gives true; an empty id or a matching
				// key gives false.
				return id.isEmpty() || id.equals(document.documentKey) ? false : result;
			}
			case 15: {
				Object value = this.value;
				String documentId = ((Document) obj).author;
				// Case 15 is true when the captured string differs from the author; a null author
				// also gives true.
				return !((String) value).equals(documentId);
			}
			case 16: {
				Object value = this.value;
				Void unused = (Void) obj;
				Object held = ((ValueHolder) value).value;
				// Case 16 ignores its Void argument and returns the holder's current value after
				// passing it to Checks.checkNotNull.
				Checks.checkNotNull(held);
				return held;
			}
			case 17: {
				Object value = this.value;
				OptionalValue found = (OptionalValue) obj;
				// Case 17 gives absent only when a document is found and its fileType, or the
				// default when unset, equals the captured empty message, also defaulted;
				// otherwise, including when no document is found, it gives the captured text.
				if (found.isPresent()) {
					GeneratedMessageLite syncState = ((Document) found.get()).fileType;
					GeneratedMessageLite current = syncState == null ? EmptyMessage2.DEFAULT_INSTANCE : syncState;
					EmptyMessage2 expected = ((WrappedEmpty) value).empty;
					if (current.equals(expected == null ? EmptyMessage2.DEFAULT_INSTANCE : expected)) {
						return AbsentOptional.INSTANCE;
					}
				}
				return OptionalValue.of(((WrappedEmpty) value).text);
			}
			case 18: {
				Object value = this.value;
				Document document = (Document) obj;
				ScanPageProto defaultPage = ScanPageProto.DEFAULT_INSTANCE;
				if (value == null) {
					throw null;
				}
				// Case 18 looks the captured key up in the document's metadata map and returns the
				// default page when it is missing; a null key throws first.
				Map pages = document.metadata;
				if (pages.containsKey(value)) {
					return (ScanPageProto) pages.get(value);
				}
				return defaultPage;
			}
			case 19: {
				Object value = this.value;
				GeneratedMessageLite labelMessage = (LabelList) obj;
				// Case 19 copies the argument into a builder from dynamicMethod(5) merged with it,
				// then appends a new label named by the captured string.
				ProtoBuilder builder = (ProtoBuilder) labelMessage.dynamicMethod(5);
				builder.mergeFrom(labelMessage);
				ProtoBuilder labelBuilder = LabelMessage.DEFAULT_INSTANCE.newBuilder();
				if (labelBuilder.isBuilt) {
					labelBuilder.copyOnWrite();
					labelBuilder.isBuilt = false;
				}
				LabelMessage label = (LabelMessage) labelBuilder.instance;
				if (value == null) {
					throw null;
				}
				label.flags |= 1;
				label.name = (String) value;
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				LabelList labelList = (LabelList) builder.instance;
				LabelMessage builtLabel = (LabelMessage) labelBuilder.build();
				LabelList defaultInstance = LabelList.DEFAULT_INSTANCE;
				if (builtLabel == null) {
					throw null;
				}
				labelList.ensureLabelsIsMutable();
				labelList.labels.add(builtLabel);
				return (LabelList) builder.build();
			}
			default: {
				Object value = this.value;
				LabelList labelList = (LabelList) obj;
				// The default case keeps only labels matching StringMatcher with the captured
				// string, clears the copied list, then re-adds the kept ones in their original
				// order.
				List list = (List) labelList.labels.stream().filter(new StringMatcher((String) value, 16))
						.collect(Collectors.toCollection(CollectionFactory.LABEL_LIST));
				ProtoBuilder builder = (ProtoBuilder) labelList.dynamicMethod(5);
				builder.mergeFrom(labelList);
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				((LabelList) builder.instance).labels = GeneratedMessageLite.emptyProtobufList();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				LabelList message = (LabelList) builder.instance;
				message.ensureLabelsIsMutable();
				GeneratedMessageLite.addAll(list, message.labels);
				return (LabelList) builder.build();
			}
		}
	}

	/**
	 * Each constructor only stores value and kind; the caller must pair a kind with the value type
	 * its case casts to, or apply throws ClassCastException.
	 */
	public FunctionDispatcher(Bitmap bitmap, int kind) {
		this.kind = kind;
		this.value = bitmap;
	}

	public FunctionDispatcher(AccountProcessor accountId, int kind) {
		this.kind = kind;
		this.value = accountId;
	}

	public FunctionDispatcher(DraftPage item, int kind) {
		this.kind = kind;
		this.value = item;
	}

	public FunctionDispatcher(ExperimentsHelper experimentsHelper, int kind, byte[] unused) {
		this.kind = kind;
		this.value = experimentsHelper;
	}

	public FunctionDispatcher(OcrEngineImpl engine, int kind) {
		this.kind = kind;
		this.value = engine;
	}

	public FunctionDispatcher(BatchHeader header, int kind) {
		this.kind = kind;
		this.value = header;
	}

	public FunctionDispatcher(SettingsFragmentDependencies dependencies, int kind, byte[] unused) {
		this.kind = kind;
		this.value = dependencies;
	}

	public FunctionDispatcher(Document document, int kind) {
		this.kind = kind;
		this.value = document;
	}

	public FunctionDispatcher(DocumentList documentList, int kind) {
		this.kind = kind;
		this.value = documentList;
	}

	public FunctionDispatcher(DocumentStore documentStore, int kind) {
		this.kind = kind;
		this.value = documentStore;
	}

	public FunctionDispatcher(WrappedEmpty wrapped, int kind) {
		this.kind = kind;
		this.value = wrapped;
	}

	public FunctionDispatcher(String vignette, int kind) {
		this.kind = kind;
		this.value = vignette;
	}

	public FunctionDispatcher(ValueHolder holder, int kind, byte[] unused1, byte[] unused2, byte[] unused3) {
		this.kind = kind;
		this.value = holder;
	}
}
