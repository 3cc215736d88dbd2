/*
 * Builds, on each call, one fixed nested AnalysisResult configuration message and wraps it in a
 * NativePipeline with an empty extension registry. Children are built before their parents,
 * innermost outward: BoundsInfo, DetectionConfig into ProcessingOptions, SizeInfo and Smoothing
 * into ScaleOptions, ModelConfig, and ShapeOptions into PointInfo into ResultValue. All of these
 * are gathered into one ImageAnalysis builder, which goes into AnalysisResult beside an
 * OffsetInfo. Every write follows one pattern: run the isBuilt guard, store the field, OR a bit
 * into bitField0_. Each built child is null-checked, and a null ends the call with a
 * NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DetectionPipelineCallable implements Callable {
	@Override
	public final Object call() {
		// BoundsInfo carries only minValue = 0; the built message becomes the scale field of
		// ImageAnalysis further down.
		ProtoBuilder boundsInfoBuilder = BoundsInfo.DEFAULT_INSTANCE.newBuilder();

		// On a fresh builder isBuilt is false and this guard is skipped; it acts only when build()
		// was already called on the same builder, running copyOnWrite and clearing the flag before
		// the write that follows.
		if (boundsInfoBuilder.isBuilt) {
			boundsInfoBuilder.copyOnWrite();
			boundsInfoBuilder.isBuilt = false;
		}
		BoundsInfo boundsInfoImpl = (BoundsInfo) boundsInfoBuilder.instance;
		// Each field write in this method is paired with an OR into bitField0_; within a pair the
		// order is free because neither step reads the other.
		boundsInfoImpl.bitField0_ |= 1;
		boundsInfoImpl.minValue = 0;

		// The built BoundsInfo is held for later; boundsInfoBuilder is not written again.
		BoundsInfo boundsInfoImpl2 = (BoundsInfo) boundsInfoBuilder.build();

		// The ImageAnalysis builder is reused through most of the method and built only near the
		// end, so its guard is repeated before every later group of writes.
		ProtoBuilder imageAnalisysBuilder = ImageAnalysis.DEFAULT_INSTANCE.newBuilder();

		if (imageAnalisysBuilder.isBuilt) {
			imageAnalisysBuilder.copyOnWrite();
			imageAnalisysBuilder.isBuilt = false;
		}
		ImageAnalysis imageAnalysisImpl = (ImageAnalysis) imageAnalisysBuilder.instance;
		// isValid = false goes with bit 10.
		imageAnalysisImpl.bitField0_ |= 1 << 10;
		imageAnalysisImpl.isValid = false;

		// No build() has happened since the guard above, so reading instance again without a new
		// guard still reaches the same object being filled; rotation = 1 goes with bit 20.
		ImageAnalysis imageAnalysisImpl2 = (ImageAnalysis) imageAnalisysBuilder.instance;
		imageAnalysisImpl2.rotation = 1;
		imageAnalysisImpl2.bitField0_ |= 1 << 20;

		if (imageAnalisysBuilder.isBuilt) {
			imageAnalisysBuilder.copyOnWrite();
			imageAnalisysBuilder.isBuilt = false;
		}
		ImageAnalysis imageAnalysisImpl3 = (ImageAnalysis) imageAnalisysBuilder.instance;
		// throw null raises NullPointerException; the same null check follows every build() below
		// and ends the whole call, so no partial pipeline is returned.
		if (boundsInfoImpl2 == null) {
			throw null;
		} else {
			imageAnalysisImpl3.scale = boundsInfoImpl2;
			// One OR sets both bit 14 and bit 16, the only bitField0_ update for the scale and
			// isCompleted writes around it.
			imageAnalysisImpl3.bitField0_ = imageAnalysisImpl3.bitField0_ | 1 << 14 | 1 << 16;
			imageAnalysisImpl3.isCompleted = true;
			// The ProcessingOptions builder is created here but written only once the
			// DetectionConfig it needs has been built.
			ProtoBuilder processingOptionsBuid = ProcessingOptions.DEFAULT_INSTANCE.newBuilder();

			ProtoBuilder bui = DetectionConfig.DEFAULT_INSTANCE.newBuilder();

			if (bui.isBuilt) {
				bui.copyOnWrite();
				bui.isBuilt = false;
			}
			DetectionConfig configImpl = (DetectionConfig) bui.instance;
			// DetectionConfig gets quality 3, threshold 10.0 and scale 5.0; bits 0 and 1 are set
			// in a single OR and bit 2 separately.
			configImpl.quality = 3;
			configImpl.bitField0_ = configImpl.bitField0_ | 1 | 1 << 1;
			configImpl.threshold = 10.0F;
			configImpl.bitField0_ |= 1 << 2;
			configImpl.scale = 5.0F;

			if (processingOptionsBuid.isBuilt) {
				processingOptionsBuid.copyOnWrite();
				processingOptionsBuid.isBuilt = false;
			}
			// The parent instance is fetched before the child is built; this order is free because
			// building bui never touches processingOptionsBuid.
			ProcessingOptions processingOptionsImpl = (ProcessingOptions) processingOptionsBuid.instance;
			DetectionConfig configImpl2 = (DetectionConfig) bui.build();
			if (configImpl2 == null) {
				throw null;
			} else {
				processingOptionsImpl.config = configImpl2;
				processingOptionsImpl.bitField0_ |= 1;

				ProcessingOptions processingOptionsImpl4 = (ProcessingOptions) processingOptionsBuid.build();
				if (imageAnalisysBuilder.isBuilt) {
					imageAnalisysBuilder.copyOnWrite();
					imageAnalisysBuilder.isBuilt = false;
				}
				ImageAnalysis imageAnalysisImpl5 = (ImageAnalysis) imageAnalisysBuilder.instance;
				if (processingOptionsImpl4 == null) {
					throw null;
				} else {
					// ProcessingOptions goes into ImageAnalysis under bit 13.
					imageAnalysisImpl5.processingOptions = processingOptionsImpl4;
					imageAnalysisImpl5.bitField0_ |= 1 << 13;

					// ScaleOptions receives two children, SizeInfo then Smoothing, each built
					// before it is set, with the guard on scaleOptionsBuilder rerun between them.
					ProtoBuilder scaleOptionsBuilder = ScaleOptions.DEFAULT_INSTANCE.newBuilder();

					ProtoBuilder sizeImpiBulder = SizeInfo.DEFAULT_INSTANCE.newBuilder();

					if (sizeImpiBulder.isBuilt) {
						sizeImpiBulder.copyOnWrite();
						sizeImpiBulder.isBuilt = false;
					}

					SizeInfo sizeInfoImpl = (SizeInfo) sizeImpiBulder.instance;
					sizeInfoImpl.bitField0_ |= 1;
					// SizeInfo sets only height = 0, under bit 0.
					sizeInfoImpl.height = 0;

					if (scaleOptionsBuilder.isBuilt) {
						scaleOptionsBuilder.copyOnWrite();
						scaleOptionsBuilder.isBuilt = false;
					}

					ScaleOptions scaleOptionsImpl = (ScaleOptions) scaleOptionsBuilder.instance;
					SizeInfo sizeInfoImpl2 = (SizeInfo) sizeImpiBulder.build();

					if (sizeInfoImpl2 == null) {
						throw null;
					} else {
						// size goes into ScaleOptions under bit 5.
						scaleOptionsImpl.size = sizeInfoImpl2;
						scaleOptionsImpl.bitField0_ |= 1 << 5;

						ProtoBuilder smoothingBuilder = Smoothing.DEFAULT_INSTANCE.newBuilder();

						if (smoothingBuilder.isBuilt) {
							smoothingBuilder.copyOnWrite();
							smoothingBuilder.isBuilt = false;
						}

						Smoothing smoothingImpl = (Smoothing) smoothingBuilder.instance;

						smoothingImpl.strength = 0.2F;
						smoothingImpl.bitField0_ |= 1 << 1;

						if (scaleOptionsBuilder.isBuilt) {
							scaleOptionsBuilder.copyOnWrite();
							scaleOptionsBuilder.isBuilt = false;
						}

						ScaleOptions scaleOptionsImpl2 = (ScaleOptions) scaleOptionsBuilder.instance;

						Smoothing smoothingImpl2 = (Smoothing) smoothingBuilder.build();

						if (smoothingImpl2 == null) {
							throw null;
						} else {
							scaleOptionsImpl2.smoothing = smoothingImpl2;
							scaleOptionsImpl2.bitField0_ |= 1 << 2;

							// ScaleOptions is built only after both children are in place;
							// building it earlier would leave smoothing out of the message stored
							// in ImageAnalysis.
							ScaleOptions scaleOptionsImpl3 = (ScaleOptions) scaleOptionsBuilder.build();

							if (imageAnalisysBuilder.isBuilt) {
								imageAnalisysBuilder.copyOnWrite();
								imageAnalisysBuilder.isBuilt = false;
							}
							ImageAnalysis imageAnalysisImpl7 = (ImageAnalysis) imageAnalisysBuilder.instance;

							if (scaleOptionsImpl3 == null) {
								throw null;
							} else {
								// scaleOptions goes into ImageAnalysis under bit 15.
								imageAnalysisImpl7.scaleOptions = scaleOptionsImpl3;
								imageAnalysisImpl7.bitField0_ |= 1 << 15;

								// ModelConfig gets the model name string under bit 0, inputSize
								// 100 under bit 7 and confidence 0.0 under bit 8.
								ProtoBuilder modelBuidler = ModelConfig.DEFAULT_INSTANCE.newBuilder();

								if (modelBuidler.isBuilt) {
									modelBuidler.copyOnWrite();
									modelBuidler.isBuilt = false;
								}

								ModelConfig modelConfigImpl = (ModelConfig) modelBuidler.instance;

								modelConfigImpl.modelName = "MobileIca8bitV2";
								modelConfigImpl.bitField0_ |= 1;

								modelConfigImpl.inputSize = 100;
								modelConfigImpl.bitField0_ = modelConfigImpl.bitField0_ | 1 << 7;

								modelConfigImpl.confidence = 0.0F;
								modelConfigImpl.bitField0_ = modelConfigImpl.bitField0_ | 1 << 8;

								ModelConfig modelConfigImpl2 = (ModelConfig) modelBuidler.build();
								if (imageAnalisysBuilder.isBuilt) {
									imageAnalisysBuilder.copyOnWrite();
									imageAnalisysBuilder.isBuilt = false;
								}
								ImageAnalysis imageAnalysisImpl8 = (ImageAnalysis) imageAnalisysBuilder.instance;
								if (modelConfigImpl2 == null) {
									throw null;
								} else {
									// When the list in emptyLabels is not mutable it is swapped
									// for a mutable copy and stored back into the field, so the
									// add below lands in the message rather than in a discarded
									// list.
									ProtobufList emptyLabels = imageAnalysisImpl8.emptyLabels;
									if (!emptyLabels.isMutable()) {
										emptyLabels = GeneratedMessageLite.mutableCopy(emptyLabels);
										imageAnalysisImpl8.emptyLabels = emptyLabels;
									}

									// ModelConfig is appended to this repeated field instead of
									// being set, and no bitField0_ bit is touched for it.
									emptyLabels.add(modelConfigImpl2);

									// ResultValue wraps a PointInfo, which wraps a ShapeOptions;
									// PointInfo gets weight 0.0 first, then ShapeOptions is filled
									// and built, then PointInfo.point is set, then ResultValue.
									ProtoBuilder resultVauleBuilder = ResultValue.DEFAULT_INSTANCE.newBuilder();

									ProtoBuilder pointInfoBuilder = PointInfo.DEFAULT_INSTANCE.newBuilder();

									if (pointInfoBuilder.isBuilt) {
										pointInfoBuilder.copyOnWrite();
										pointInfoBuilder.isBuilt = false;
									}

									PointInfo pointInfoImpl = (PointInfo) pointInfoBuilder.instance;

									pointInfoImpl.weight = 0.0F;
									pointInfoImpl.bitField0_ |= 1 << 1;

									// ShapeOptions uses an ExtendableBuilder; its static hooks
									// afterModeSet, beforeThresholdSet and afterNameSet are called
									// between writes in that order, each on the current instance,
									// which is why the guard is rerun before each hook or write.
									ProtoBuilder shapeOpionsBuilder = (ExtendableBuilder) ShapeOptions.DEFAULT_INSTANCE.newBuilder();

									if (shapeOpionsBuilder.isBuilt) {
										shapeOpionsBuilder.copyOnWrite();
										shapeOpionsBuilder.isBuilt = false;
									}

									ShapeOptions shapeOptionsImpl = (ShapeOptions) shapeOpionsBuilder.instance;
									shapeOptionsImpl.bitField0_ |= 1 << 1;
									// mode = 1 goes with bit 1 and is followed at once by the
									// after-mode hook.
									shapeOptionsImpl.mode = 1;
									ShapeOptions.afterModeSet(shapeOptionsImpl);

									if (shapeOpionsBuilder.isBuilt) {
										shapeOpionsBuilder.copyOnWrite();
										shapeOpionsBuilder.isBuilt = false;
									}

									ShapeOptions.beforeThresholdSet((ShapeOptions) shapeOpionsBuilder.instance);

									if (shapeOpionsBuilder.isBuilt) {
										shapeOpionsBuilder.copyOnWrite();
										shapeOpionsBuilder.isBuilt = false;
									}

									ShapeOptions shapeOptionsImpl5 = (ShapeOptions) shapeOpionsBuilder.instance;
									shapeOptionsImpl5.bitField0_ |= 1 << 4;
									// threshold 0.3 goes with bit 4 and the name string with bit
									// 0; the name hook runs right after the name, and enabled =
									// true with bit 7 follows.
									shapeOptionsImpl5.threshold = 0.3F;
									shapeOptionsImpl5.bitField0_ |= 1;
									shapeOptionsImpl5.name = "DocumentCornerFixedInputShapeClient";
									ShapeOptions.afterNameSet(shapeOptionsImpl5);

									if (shapeOpionsBuilder.isBuilt) {
										shapeOpionsBuilder.copyOnWrite();
										shapeOpionsBuilder.isBuilt = false;
									}

									((ShapeOptions) shapeOpionsBuilder.instance).bitField0_ |= 1 << 7;
									((ShapeOptions) shapeOpionsBuilder.instance).enabled = true;

									if (pointInfoBuilder.isBuilt) {
										pointInfoBuilder.copyOnWrite();
										pointInfoBuilder.isBuilt = false;
									}

									// The PointInfo instance is fetched before ShapeOptions is
									// built; point is set only after the built result passes its
									// null check.
									PointInfo MessageBuder = (PointInfo) pointInfoBuilder.instance;

									ShapeOptions shapeOptionsImpl6 = (ShapeOptions) shapeOpionsBuilder.build();
									if (shapeOptionsImpl6 == null) {
										throw null;
									} else {
										MessageBuder.point = shapeOptionsImpl6;
										MessageBuder.bitField0_ |= 1;

										if (resultVauleBuilder.isBuilt) {
											resultVauleBuilder.copyOnWrite();
											resultVauleBuilder.isBuilt = false;
										}

										ResultValue resultValue = (ResultValue) resultVauleBuilder.instance;
										PointInfo pointInfoImpl2 = (PointInfo) pointInfoBuilder.build();
										if (pointInfoImpl2 == null) {
											throw null;
										} else {
											resultValue.value = pointInfoImpl2;
											// kind = 2 is written alongside value, with no
											// bitField0_ update in this message.
											resultValue.kind = 2;

											ResultValue resultValueImpl = (ResultValue) resultVauleBuilder.build();
											if (imageAnalisysBuilder.isBuilt) {
												imageAnalisysBuilder.copyOnWrite();
												imageAnalisysBuilder.isBuilt = false;
											}

											ImageAnalysis imageAnalysisImpl9 = (ImageAnalysis) imageAnalisysBuilder.instance;
											if (resultValueImpl == null) {
												throw null;
											} else {

												// region under bit 3 is the last write to
												// ImageAnalysis before it is built.
												imageAnalysisImpl9.region = resultValueImpl;
												imageAnalysisImpl9.bitField0_ |= 1 << 3;

												ProtoBuilder builder = AnalysisResult.DEFAULT_INSTANCE.newBuilder();

												if (builder.isBuilt) {
													builder.copyOnWrite();
													builder.isBuilt = false;
												}

												AnalysisResult analysisResultImpl = (AnalysisResult) builder.instance;
												// ImageAnalysis is built only now, after every child
												// has been set; the local name matches the
												// AnalysisResult field it fills under bit 0.
												ImageAnalysis detector = (ImageAnalysis) imageAnalisysBuilder.build();
												if (detector == null) {
													throw null;
												} else {

													analysisResultImpl.detector = detector;
													analysisResultImpl.bitField0_ |= 1;

													ProtoBuilder offsetBuilder = OffsetInfo.DEFAULT_INSTANCE.newBuilder();

													if (offsetBuilder.isBuilt) {
														offsetBuilder.copyOnWrite();
														offsetBuilder.isBuilt = false;
													}

													OffsetInfo offsetInfoImpl = (OffsetInfo) offsetBuilder.instance;

													// OffsetInfo sets only offsetX = 0; the OR has its
													// operands swapped but yields the same mask.
													offsetInfoImpl.offsetX = 0;
													offsetInfoImpl.bitField0_ = 1 | offsetInfoImpl.bitField0_;

													OffsetInfo offsetInfoImpl3 = (OffsetInfo) offsetBuilder.build();
													if (builder.isBuilt) {
														builder.copyOnWrite();
														builder.isBuilt = false;
													}

													AnalysisResult analysisResultImpl2 = (AnalysisResult) builder.instance;
													if (offsetInfoImpl3 == null) {
														throw null;
													} else {

														analysisResultImpl2.options = offsetInfoImpl3;
														analysisResultImpl2.bitField0_ |= 1 << 2;

														AnalysisResult analysisResult = (AnalysisResult) builder.build();

														// The result is the pipeline that
														// DocumentDetectorEngine.run gets when it submits
														// this callable.
														return new NativePipeline(analysisResult, ExtensionRegistry.getEmptyRegistry());
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
