package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The headers of an HTTP request or of one part of a multipart body: names keep the order they
 * were first put in, and a name may have several values. put adds a value (a String) or every
 * value of a list.
 */
public final class HeaderBuilder {
  private final Map<String, List<String>> headers = new LinkedHashMap<>();

  public HeaderBuilder put(String name, Object value) {
    List<String> values = headers.computeIfAbsent(name, unused -> new ArrayList<>());
    if (value instanceof Iterable) {
      for (Object v : (Iterable<?>) value) {
        values.add(String.valueOf(v));
      }
    } else if (value != null) {
      values.add(String.valueOf(value));
    }
    return this;
  }

  public Set<String> keys() {
    return Collections.unmodifiableSet(headers.keySet());
  }

  /** The values of name, in the order put; empty when it has none. */
  public List<String> get(String name) {
    List<String> values = headers.get(name);
    return values == null ? Collections.<String>emptyList() : Collections.unmodifiableList(values);
  }

  /** The headers as "Name: value" lines, each ended by CRLF. */
  public String toHeaderLines() {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
      for (String value : entry.getValue()) {
        sb.append(entry.getKey()).append(": ").append(value).append("\r\n");
      }
    }
    return sb.toString();
  }
}
