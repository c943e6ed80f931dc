// Stand-in for the host's parameter manager.
package com.st.microxplorer.plugins.ipmanager.generictreatment.model;

import com.st.microxplorer.plugins.ipmanager.pluginmanagement.IP;

import java.util.List;

public class ParamManager {

  private final IP ip;

  public ParamManager(IP ip) {
    this.ip = ip;
  }

  /** @return false when a set value is not among its parameter's allowed values */
  public boolean hasOnlyValidValues() {
    return ip.list("params").stream().allMatch(n -> ip.getProperty(n, "").isEmpty()
        || ip.list(n + ".values").isEmpty() || ip.list(n + ".values").contains(ip.getProperty(n)));
  }

  public List<String> fetchSharedComponentsDependency() {
    return ip.list("dependencies");
  }
}
