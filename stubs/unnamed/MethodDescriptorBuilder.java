// Stands in for io.grpc.MethodDescriptor.Builder, which describes a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/**
 * Collects a server method's type, full name and request and response marshallers. The stand-in
 * Channel fails every call before a descriptor would be read, so build() makes none (null).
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
        return null;
    }
}
