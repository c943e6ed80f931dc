package com.st.microxplorer.plugins.ip.quadspi;

import com.st.microxplorer.plugins.ipmanager.generictreatment.gui.MainPanel;
import com.st.microxplorer.plugins.ipmanager.generictreatment.model.ParamManager;
import com.st.microxplorer.plugins.ipmanager.pluginmanagement.IPUIPlugin;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JOptionPane;

/**Custom QUADSPI plugin
 *
 */
public class QUADSPI extends IPUIPlugin implements PropertyChangeListener {

  private MainPanel mainPanel = null;
  private ParamManager paramManager;
  private JOptionPane pane;

  /**
   * {@inheritDoc}
   * <br>
   * return a warning pane when the modes are not correctly selected,
   * the parameter panel when HAL is supported, null otherwise.
   * */
  public Component getUI() {
    String errorMessage = checkModes();
    if (errorMessage != null) {
      pane = new JOptionPane(errorMessage,
          JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
      // The listener lets propertyChange close the enclosing window once the user acknowledges the
      // warning.
      pane.addPropertyChangeListener(this);
      return pane;
    } else if (ip.isHalSupported()) {
      mainPanel = new MainPanel(this, paramManager);
      return mainPanel;
    } else {
      return null;
    }
  }
  
  /** Check for selected modes
   * @return the error message to show, or null if the modes are correctly selected
   */
  private String checkModes() {
    boolean CorrectConfiguration = true;
    String errorMessage = "You must select a QuadSPI Mode first";
    // Dual bank with a ChipSelect signal counts as correctly configured even when QSPI_Selected is
    // false.
    if (ip.parser.checkCondition("Dualbank") && ip.parser.checkCondition("ChipSelect")) {
      CorrectConfiguration = true;
    } else if (!ip.parser.checkCondition("QSPI_Selected")) {
      if (ip.parser.checkCondition("Dualbank")) {
        errorMessage = "You must select a QuadSPI Mode and a ChipSelect signal for Dual bank mode first";
      }
      CorrectConfiguration = false;
    } else {
      // QSPI_Selected is set but Dualbank lacks a ChipSelect signal, so the panel must not open
      // yet.
      if (ip.parser.checkCondition("Dualbank") && !ip.parser.checkCondition("ChipSelect")) {
        errorMessage = "You must select a ChipSelect signal for Dual bank mode first";
        CorrectConfiguration = false;
      } else CorrectConfiguration = true;
    }
    if (!CorrectConfiguration) return errorMessage;
    return null;
  }



  /**
   * {@inheritDoc}
   * <br>
   * creates the parameter manager on first enable.
   * */
  public void onEnable() {
    if (paramManager == null) {
      paramManager = new ParamManager(ip);
    }
  }

  /**
   * {@inheritDoc}
   * <br>
   * if the modes are correctly selected return NOT_USED, CONFIGURED or NOT_CONFIGURED
   * depending on the modes and parameters, or Error when a parameter has an invalid value.<br>
   *  return NOT_CONFIGURED otherwise
   * */
  public String getConfigurationState() {
    String state = "";
    if (checkModes() == null) {
      if (ip.getModesSet().isEmpty())
        state = "NOT_USED";
      else if (ip.isAllParamsConfigured())
        state = "CONFIGURED";
      else
        state = "NOT_CONFIGURED";

      // An invalid parameter value overrides NOT_USED, CONFIGURED and NOT_CONFIGURED. paramManager
      // is only created in onEnable, so this relies on onEnable having run first.
      if(!paramManager.hasOnlyValidValues()){
        return "Error";
      }
    } else {
      // Wrong mode selection always reports NOT_CONFIGURED, and parameter values are not checked
      // then.
      state = "NOT_CONFIGURED";
    }

    return state;
  }

  /**
   * {@inheritDoc}
   * */
  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    // Only a "value" change on the current warning pane closes the window; other events are
    // ignored.
    if (evt.getSource().equals(pane) && evt.getPropertyName().equals("value")) {
      getParent().dispose();
    }
  }
  
  public List<String> getDependencyList() {
    // Relies on onEnable having created paramManager.
    return paramManager.fetchSharedComponentsDependency();
  }  
}
