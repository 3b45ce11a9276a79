package com.bribefen.calctool2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import org.junit.jupiter.api.Test;

class StartTest {

    /** main() opens the fixed window with its menu bar, graph, range fields, tabs and zoom panel. */
    @Test
    void mainOpensTheWindow() throws Exception {
        try (CalcTool2Driver d = new CalcTool2Driver()) {
            assertEquals("CalcTool 2 v7.0", d.frame.getTitle());
            // The window system may still report the packed size just after main() resizes the frame.
            for (int i = 0; i < 50 && !d.frame.getSize().equals(new Dimension(905, 550)); i++) {
                Thread.sleep(100);
            }
            assertEquals(new Dimension(905, 550), d.frame.getSize());
            assertEquals("Colors", d.app.getJMenuBar().getMenu(0).getText());
            JTabbedPane tabs = d.get("tabPanel");
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(tabs.getTitleAt(i)).append(' ');
            }
            assertEquals("Graph Deriv Riem Int Seq/Series Slope Euler ", titles.toString());
            for (String part : new String[] {"grapher", "xMinField", "xMaxField", "yMinField", "yMaxField",
                    "zoomPanel", "graphButton", "clearButton", "defaultViewButton"}) {
                assertTrue(((JComponent) d.get(part)).isShowing(), part);
            }
            assertEquals("-3.0", d.text("xMinField"));
        }
    }
}
