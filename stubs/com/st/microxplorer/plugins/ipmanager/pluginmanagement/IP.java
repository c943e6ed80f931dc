// Stand-in for the host's IP model, read from key=value lines.
package com.st.microxplorer.plugins.ipmanager.pluginmanagement;

import java.util.*;

public class IP extends Properties {

  public final Parser parser = new Parser();

  /** Tells which conditions hold. */
  public class Parser {
    public boolean checkCondition(String condition) {
      return list("conditions").contains(condition);
    }
  }

  public boolean isHalSupported() {
    return Boolean.parseBoolean(getProperty("hal"));
  }

  public Set<String> getModesSet() {
    return new HashSet<>(list("modes"));
  }

  public boolean isAllParamsConfigured() {
    return list("params").stream().noneMatch(n -> getProperty(n, "").isEmpty());
  }

  /** @return the comma list under key, empty when it is not set */
  public List<String> list(String key) {
    String value = getProperty(key, "");
    return value.isEmpty() ? List.of() : List.of(value.split(","));
  }
}
