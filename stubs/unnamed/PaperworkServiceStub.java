// Stands in for the generated gRPC stub of the app's server (paperwork.v1.PaperworkService); its channel goes to the server replacement (PaperworkServer).
package unnamed;

/**
 * The channel to the Paperwork server and the call options every call on it is made with. Callers
 * build each call themselves with channel.newCall(method, callOptions). Not final: the task
 * runner that makes the stub is one too.
 */
public class PaperworkServiceStub {
    public final Channel channel;
    public final Object callOptions;

    public PaperworkServiceStub(Channel channel, Object callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
