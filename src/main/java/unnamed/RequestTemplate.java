package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * How the session parameters of a capture session are made: the camera template they start from
 * (templateId, a CameraDevice.TEMPLATE_* value) and the settings put on top of it.
 */
public final class RequestTemplate {
    public final int templateId;
    public final ImmutableSet<RequestParameter> parameters;

    public RequestTemplate(int templateId, Iterable<RequestParameter> parameters) {
        this.templateId = templateId;
        this.parameters = ImmutableSet.copyOf(parameters);
    }
}
