// Stand-in for the host's parameter panel: a row for each parameter, its name and value.
package com.st.microxplorer.plugins.ipmanager.generictreatment.gui;

import com.st.microxplorer.plugins.ipmanager.generictreatment.model.ParamManager;
import com.st.microxplorer.plugins.ipmanager.pluginmanagement.IPUIPlugin;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MainPanel extends JPanel {

  public MainPanel(IPUIPlugin plugin, ParamManager paramManager) {
    super(new GridLayout(0, 2, 8, 0));
    for (String name : plugin.ip.list("params")) {
      add(new JLabel(name));
      add(new JLabel(plugin.ip.getProperty(name, "")));
    }
  }
}
