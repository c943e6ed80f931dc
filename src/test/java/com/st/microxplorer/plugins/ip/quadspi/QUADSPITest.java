/*
 * Tests the QUADSPI plug-in through the stubbed host: each case builds an IP from key=value lines,
 * lets the plug-in enable, then checks its UI, window, configuration state or dependencies.
 */
package com.st.microxplorer.plugins.ip.quadspi;

import static org.junit.Assert.*;

import com.st.microxplorer.plugins.ipmanager.generictreatment.gui.MainPanel;
import com.st.microxplorer.plugins.ipmanager.pluginmanagement.IPUIPlugin;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

public class QUADSPITest {

  private static IPUIPlugin load(String... lines) throws Exception {
    return IPUIPlugin.load(QUADSPI.class.getName(), lines);
  }

  private static Object warning(String conditions) throws Exception {
    // hal=true is fixed, so only the conditions decide which warning message the option pane
    // carries.
    return ((JOptionPane) load("conditions=" + conditions, "hal=true").getUI()).getMessage();
  }

  @Test
  public void getUIWarnsUntilModesAreRight() throws Exception {
    assertEquals("You must select a QuadSPI Mode first", warning(""));
    assertEquals("You must select a QuadSPI Mode and a ChipSelect signal for Dual bank mode first",
        warning("Dualbank"));
    assertEquals("You must select a ChipSelect signal for Dual bank mode first",
        warning("QSPI_Selected,Dualbank"));
    // Dualbank with ChipSelect gets the parameter panel even without QSPI_Selected.
    assertTrue(load("conditions=Dualbank,ChipSelect", "hal=true").getUI() instanceof MainPanel);
    assertNull(load("conditions=QSPI_Selected", "hal=false").getUI());
  }

  @Test
  public void okOnWarningDisposesWindow() throws Exception {
    // No lines means no conditions, so the shown window holds the warning pane, whose default
    // focus component is taken to be its OK button.
    JDialog window = load().show();
    ((JButton) window.getFocusTraversalPolicy().getDefaultComponent(window)).doClick();
    assertFalse(window.isDisplayable());
  }

  @Test
  public void configurationState() throws Exception {
    String ok = "conditions=QSPI_Selected";
    String p = "params=P";
    // P=9 is outside P.values=1, yet without QSPI_Selected the state is NOT_CONFIGURED, not Error.
    assertEquals("NOT_CONFIGURED", load(p, "P.values=1", "P=9").getConfigurationState());
    assertEquals("NOT_USED", load(ok).getConfigurationState());
    assertEquals("CONFIGURED", load(ok, "modes=M", p, "P.values=1", "P=1").getConfigurationState());
    // Listing P without a value leaves a parameter unconfigured.
    assertEquals("NOT_CONFIGURED", load(ok, "modes=M", p).getConfigurationState());
    assertEquals("Error", load(ok, p, "P.values=1", "P=9").getConfigurationState());
  }

  @Test
  public void getDependencyList() throws Exception {
    assertEquals(List.of("DMA", "GPIO"), load("dependencies=DMA,GPIO").getDependencyList());
  }
}
