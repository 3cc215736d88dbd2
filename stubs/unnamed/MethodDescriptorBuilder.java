// Stands in for io.grpc.MethodDescriptor.Builder, which describes a call to the app's server.
package unnamed;

/**
 * Collects a server method's type, full name and request and response marshallers. build() gives
 * the service's descriptor of the method the full name ("service/Method") names: Channel calls
 * the server by that descriptor's name.
 */
public final class MethodDescriptorBuilder {
    public Object type;
    public String fullMethodName;
    public Object requestMarshaller;
    public Object responseMarshaller;
    public boolean sampledToLocalTracing;

    public final MethodDescriptorBuilder enableSampling() {
        sampledToLocalTracing = true;
        return this;
    }

    public final MethodDescriptorBuilder setSampledToLocalTracing() {
        return enableSampling();
    }

    public final MethodDescriptorBuilder markSampled() {
        return enableSampling();
    }

    public final MethodDescriptorBuilder markSampledToLocalTracing() {
        return enableSampling();
    }

    public final MethodDescriptorBuilder freeze() {
        return enableSampling();
    }

    public final MethodDescriptor build() {
        String method = fullMethodName.substring(fullMethodName.lastIndexOf('/') + 1);
        return (MethodDescriptor) PaperworkServiceDescriptor.INSTANCE.methodRegistry.get(method);
    }
}
