// Stand-in for the host's plug-in base class, with the host's part of starting a plug-in.
package com.st.microxplorer.plugins.ipmanager.pluginmanagement;

import java.awt.Component;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;

public abstract class IPUIPlugin {

  public IP ip;
  private JDialog parent;

  /** @return the window that holds the plug-in's UI */
  public JDialog getParent() {
    return parent;
  }

  public abstract Component getUI();

  public abstract void onEnable();

  public abstract String getConfigurationState();

  public abstract List<String> getDependencyList();

  /** Creates the named plug-in, gives it the IP read from key=value lines and enables it. */
  public static IPUIPlugin load(String name, String... lines) throws Exception {
    IPUIPlugin plugin = (IPUIPlugin) Class.forName(name).getDeclaredConstructor().newInstance();
    plugin.ip = new IP();
    plugin.ip.load(new StringReader(String.join("\n", lines)));
    plugin.onEnable();
    return plugin;
  }

  /** Shows the UI in a window disposed on close; @return the window, or null without UI */
  public JDialog show() {
    Component ui = getUI();
    if (ui == null) return null;
    parent = new JDialog();
    parent.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    parent.add(ui);
    parent.pack();
    parent.setVisible(true);
    return parent;
  }

  public static void main(String[] args) throws Exception {
    IPUIPlugin plugin = load(args[0], Arrays.copyOfRange(args, 1, args.length));
    System.out.println("State: " + plugin.getConfigurationState());
    System.out.println("Dependencies: " + plugin.getDependencyList());
    plugin.show();
  }
}
