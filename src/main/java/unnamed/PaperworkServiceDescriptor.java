/*
 * Holds the one shared descriptor of a service: its two name prefixes, one MethodDescriptor per
 * server method, a list of endpoint host names, a default host and a map from bare method name to
 * descriptor. The static initializer sets the prefixes first, then builds the nineteen method
 * descriptors, then INSTANCE. INSTANCE's private constructor reads those descriptors into the
 * registry. MethodDescriptor reads servicePrefix and INSTANCE.emptyMetadata from this class, so
 * both classes rely on this initialization order.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

public final class PaperworkServiceDescriptor implements ServiceDescriptorContract {
   /**
    * Ends in a dot, and every MethodDescriptor combines it with its own name, so it must be
    * assigned before any descriptor is built.
    */
   public static final ValueHolder servicePrefix;
   /**
    * Same service path as servicePrefix but ending in a slash, the separator
    * generateFullMethodName puts between service and method.
    */
   public static final ValueHolder methodPrefix;
   public static final MethodDescriptorContract driveExperimentMethod;
   public static final MethodDescriptorContract annotateDocumentMethod;
   public static final MethodDescriptorContract streamAnnotateDocumentMethod;
   public static final MethodDescriptorContract uploadDocumentMethod;
   public static final MethodDescriptorContract uploadDocumentV2Method;
   public static final MethodDescriptorContract downloadDocumentMethod;
   public static final MethodDescriptorContract saveDocumentMetadataV2Method;
   public static final MethodDescriptorContract deleteDocumentMethod;
   public static final MethodDescriptorContract searchDocumentsMethod;
   public static final MethodDescriptorContract batchGetFileUploadStatusMethod;
   public static final MethodDescriptorContract batchGetDocumentMetadataV2Method;
   public static final MethodDescriptorContract addTrustedTesterMethod;
   public static final MethodDescriptorContract listDocumentVersionsV2Method;
   public static final MethodDescriptorContract listTagsMethod;
   public static final MethodDescriptorContract wipeoutMethod;
   public static final MethodDescriptorContract clientStatusCheckMethod;
   public static final MethodDescriptorContract driveTakeoutMethod;
   public static final MethodDescriptorContract getSuggestedKeyValuesMethod;
   public static final MethodDescriptorContract getBaseDocumentNameSuggestionsMethod;
   /**
    * The constructor is private, so this is the only instance. It is built after every descriptor
    * field so that the constructor sees those fields set.
    */
   public static final PaperworkServiceDescriptor INSTANCE;
   /**
    * Equal to the sixth and last entry of endpointSettings.
    */
   public static final ValueHolder defaultHost;
   /**
    * Six host names in insertion order, held in an ImmutableList.
    */
   public final ImmutableList endpointSettings;
   /**
    * An empty set that MethodDescriptor.checkEmailMetadata reads through INSTANCE.
    */
   public final ImmutableSet emptyMetadata;
   /**
    * Keyed by bare method name with no prefix; for example, "ListTags" maps to listTagsMethod.
    */
   public final MapFactory methodRegistry;

   private PaperworkServiceDescriptor() {
      ImmutableList.Builder builder = ImmutableList.builder();
      builder.add("autopush-paperwork-pa.mtls.sandbox.googleapis.com");
      builder.add("autopush-paperwork-pa.sandbox.googleapis.com");
      builder.add("paperwork-pa.mtls.googleapis.com");
      builder.add("staging-paperwork-pa.mtls.sandbox.googleapis.com");
      builder.add("staging-paperwork-pa.sandbox.googleapis.com");
      builder.add("paperwork-pa.googleapis.com");
      this.endpointSettings = builder.build();
      this.emptyMetadata = ImmutableSet.builder().build();
      // ImmutableSet.of throws NullPointerException on a null element, so this line fails if any
      // descriptor field is still unset.
      ImmutableSet.of(driveExperimentMethod, annotateDocumentMethod, streamAnnotateDocumentMethod, uploadDocumentMethod, uploadDocumentV2Method, downloadDocumentMethod, new MethodDescriptorContract[]{saveDocumentMetadataV2Method, deleteDocumentMethod, searchDocumentsMethod, batchGetFileUploadStatusMethod, batchGetDocumentMetadataV2Method, addTrustedTesterMethod, listDocumentVersionsV2Method, listTagsMethod, wipeoutMethod, clientStatusCheckMethod, driveTakeoutMethod, getSuggestedKeyValuesMethod, getBaseDocumentNameSuggestionsMethod});
      // Keys are the same names the descriptors were built with, without the service prefix.
      MapBuilder mapBuilderObj = MapFactory.builder();
      mapBuilderObj.put("DriveExperiment", driveExperimentMethod);
      mapBuilderObj.put("AnnotateDocument", annotateDocumentMethod);
      mapBuilderObj.put("StreamAnnotateDocument", streamAnnotateDocumentMethod);
      mapBuilderObj.put("UploadDocument", uploadDocumentMethod);
      mapBuilderObj.put("UploadDocumentV2", uploadDocumentV2Method);
      mapBuilderObj.put("DownloadDocument", downloadDocumentMethod);
      mapBuilderObj.put("SaveDocumentMetadataV2", saveDocumentMetadataV2Method);
      mapBuilderObj.put("DeleteDocument", deleteDocumentMethod);
      mapBuilderObj.put("SearchDocuments", searchDocumentsMethod);
      mapBuilderObj.put("BatchGetFileUploadStatus", batchGetFileUploadStatusMethod);
      mapBuilderObj.put("BatchGetDocumentMetadataV2", batchGetDocumentMetadataV2Method);
      mapBuilderObj.put("AddTrustedTester", addTrustedTesterMethod);
      mapBuilderObj.put("ListDocumentVersionsV2", listDocumentVersionsV2Method);
      mapBuilderObj.put("ListTags", listTagsMethod);
      mapBuilderObj.put("Wipeout", wipeoutMethod);
      mapBuilderObj.put("ClientStatusCheck", clientStatusCheckMethod);
      mapBuilderObj.put("DriveTakeout", driveTakeoutMethod);
      mapBuilderObj.put("GetSuggestedKeyValues", getSuggestedKeyValuesMethod);
      mapBuilderObj.put("GetBaseDocumentNameSuggestions", getBaseDocumentNameSuggestionsMethod);
      this.methodRegistry = mapBuilderObj.build();
      MapFactory.builder().build();
   }

   static {
      // Assigned before the descriptors below because each MethodDescriptor constructor reads
      // servicePrefix; moving this lower would hand a null prefix to ValueHolder.concat.
      servicePrefix = ValueHolder.of("paperwork.v1.PaperworkService.");
      methodPrefix = ValueHolder.of("paperwork.v1.PaperworkService/");
      // Indexes run 10 to 18 here and 0 to 9 below. Each index sets the descriptor's getMethodType
      // result, and the typed null picks its name.
      driveExperimentMethod = new MethodDescriptor(10, (int[][])null);
      annotateDocumentMethod = new MethodDescriptor(11, (boolean[][])null);
      streamAnnotateDocumentMethod = new MethodDescriptor(12, (float[][])null);
      uploadDocumentMethod = new MethodDescriptor(13, (byte[][][])null);
      uploadDocumentV2Method = new MethodDescriptor(14, (char[][][])null);
      downloadDocumentMethod = new MethodDescriptor(15, (short[][][])null);
      saveDocumentMetadataV2Method = new MethodDescriptor(16, (int[][][])null);
      deleteDocumentMethod = new MethodDescriptor(17, (boolean[][][])null);
      searchDocumentsMethod = new MethodDescriptor(18, (float[][][])null);
      batchGetFileUploadStatusMethod = new MethodDescriptor(1, (byte[])null);
      batchGetDocumentMetadataV2Method = new MethodDescriptor(0);
      addTrustedTesterMethod = new MethodDescriptor(2, (char[])null);
      listDocumentVersionsV2Method = new MethodDescriptor(3, (short[])null);
      listTagsMethod = new MethodDescriptor(4, (int[])null);
      wipeoutMethod = new MethodDescriptor(5, (boolean[])null);
      clientStatusCheckMethod = new MethodDescriptor(6, (float[])null);
      driveTakeoutMethod = new MethodDescriptor(7, (byte[][])null);
      getSuggestedKeyValuesMethod = new MethodDescriptor(8, (char[][])null);
      getBaseDocumentNameSuggestionsMethod = new MethodDescriptor(9, (short[][])null);
      // Must follow all descriptor assignments, since the constructor puts them into a set that
      // rejects nulls and into methodRegistry.
      INSTANCE = new PaperworkServiceDescriptor();
      defaultHost = ValueHolder.of("paperwork-pa.googleapis.com");
   }
}
