/*
 * Builds one frame around a tabbed pane and fills it with two tabs. The first tab is a table whose
 * value column offers a different drop-down list on each row. The second tab shows a hex string
 * and has a button that switches back to the table tab. After the frame is packed and shown, a
 * non-modal dialog is placed below it and a borderless window to its right, so all the window
 * kinds appear at once.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import pd.pfranz.ui.DynamicListCellEditor;
import pd.pfranz.ui.tabwin.TabDialog;
import pd.pfranz.ui.tabwin.TabFrame;
import pd.pfranz.ui.tabwin.TabWin;
import pd.pfranz.ui.tabwin.WindowTab;
import pd.pfranz.util.HexUtil;

/**
 * Shows each part of the library: run after the build with
 * java -cp target/classes example/TabWindowExample.java
 */
public class TabWindowExample {
    public static void main(String[] args) {
        JTabbedPane pane = new JTabbedPane();
        TabFrame frame = new TabFrame("TabWindow example", pane);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // Indexed only by row, so row 1 ("size") offers S, M and L; any row past index 2 would
        // throw, which the three-row table never reaches.
        final Object[][] choices = {{"red", "green", "blue"}, {"S", "M", "L"}, {"cotton", "wool"}};
        JTable table = new JTable(new Object[][] {{"colour", "red"}, {"size", "M"}, {"fabric", "wool"}},
                                  new Object[] {"property", "value"});
        // Only the value column gets the list editor, so the property names stay plain text cells.
        table.getColumnModel().getColumn(1).setCellEditor(new DynamicListCellEditor(
            new DynamicListCellEditor.ListChooser() {
                public Object[] getList(int row, int col) {
                    return choices[row];
                }
            }));
        // Kept in a final local because the button's listener below needs the handle to select
        // this tab.
        final WindowTab tableTab = new WindowTab(pane, "Table", new JScrollPane(table));

        JPanel hexPanel = new JPanel();
        // Going by the digits HexUtilTest expects, the label reads FF00107F.
        hexPanel.add(new JLabel(HexUtil.convertByteArrayToHexString(new byte[] {-1, 0, 16, 127})));
        JButton toTable = new JButton("Show table");
        toTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tableTab.bringToFront();
            }
        });
        hexPanel.add(toTable);
        // The constructor adds the tab to the pane, so this handle needs no variable.
        new WindowTab(pane, "Hex", hexPanel);

        // Packing first gives the frame real width and height, which the placements below add 20
        // pixels to.
        frame.pack();
        frame.makeVisible();
        TabDialog dialog = new TabDialog(frame, "Dialog", new JLabel("A non-modal dialog"));
        dialog.setLocation(frame.getX(), frame.getY() + frame.getHeight() + 20);
        dialog.makeVisible();
        // The frame is passed as the owner of this window.
        TabWin win = new TabWin(frame, "Window", new JLabel("A borderless window"));
        win.setLocation(frame.getX() + frame.getWidth() + 20, frame.getY());
        win.makeVisible();
    }
}
