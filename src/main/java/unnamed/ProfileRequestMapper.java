/*
 * A Guava Function that turns a Request2 into a built result by copying its non-null fields onto a
 * fresh AccountBuilder. Name, owner, scope and extra are copied directly, while attributes and
 * options go through overridable hooks. applyDetails, which subclasses must supply, runs on every
 * request before extra is copied.
 */
package unnamed;

import com.google.common.base.Function;

abstract class ProfileRequestMapper implements Function {

  @Override
  public final Object apply(Object value) {
    Request2 request = (Request2) value;
    AccountBuilder builder = ResultBuilders.newBuilder();

    if (request.getName() != null) {
      builder.setName(request.getName());
    }

    if (request.getOwner() != null) {
      builder.owner = request.getOwner();
    }

    if (request.getAttributes() != null) {
      applyAttributes(request, builder);
    }

    if (request.getOptions() != null) {
      applyOptions(request, builder);
    }

    if (request.getScope() != null) {
      builder.scope = request.getScope();
    }

    // Unlike the other steps this runs with no null check, so implementations must cope with
    // requests whose fields are absent.
    applyDetails(request, builder);

    if (request.getExtra() != null) {
      builder.extra = request.getExtra();
    }

    return builder.build();
  }

  public void applyOptions(Request2 constants, AccountBuilder options) {
    throw null;
  }

  public void applyAttributes(Request2 constants, AccountBuilder options) {
    throw null;
  }

  public abstract void applyDetails(Request2 request, AccountBuilder options);

  public ProfileRequestMapper() {
  }
}
