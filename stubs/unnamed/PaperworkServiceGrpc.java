// Stands in for the generated gRPC stub holder of the app's server (its calls go to the server replacement, PaperworkServer).
package unnamed;

/** The Paperwork server's method descriptors, made on first use by the callers and kept here. */
public final class PaperworkServiceGrpc {
    public static volatile MethodDescriptor batchGetDocumentMetadataV2Method;
    public static volatile MethodDescriptor batchGetFileUploadStatusMethod;
    public static volatile MethodDescriptor clientStatusCheckMethod;
    public static volatile MethodDescriptor deleteDocumentMethod;
    public static volatile MethodDescriptor getSuggestedKeyValuesMethod;
    public static volatile MethodDescriptor listTagsMethod;
    public static volatile MethodDescriptor saveDocumentMetadataV2Method;
    public static volatile MethodDescriptor searchDocumentsMethod;
    public static volatile MethodDescriptor streamAnnotateDocumentMethod;

    private PaperworkServiceGrpc() {
    }
}
