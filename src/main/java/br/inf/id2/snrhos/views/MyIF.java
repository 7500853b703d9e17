package br.inf.id2.snrhos.views;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The internal frame the forms extend. The main window shows one form at a time, maximized and
 * without a title bar.
 */
public class MyIF extends JInternalFrame {

    /**
     * Drops the frame's title bar (its north pane) and border.
     */
    public void removeTitlBar() {
        ((BasicInternalFrameUI) getUI()).setNorthPane(null);
        setBorder(null);
    }
}
