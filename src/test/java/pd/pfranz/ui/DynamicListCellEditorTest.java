/*
 * Drives DynamicListCellEditor through a real JTable, where editCellAt starts each edit and the
 * chooser supplies that row's list. The tests check four things: each edit reloads the list and
 * preselects the cell's value, picking an item alone ends the edit and stores it, cancelling
 * stores nothing, and an exception from the chooser reaches the caller without blocking later
 * edits.
 */
package pd.pfranz.ui;

import static org.junit.Assert.*;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.Before;
import org.junit.Test;

public class DynamicListCellEditorTest {
    JTable table;
    DynamicListCellEditor editor;

    @Before
    public void setUp() {
        // Row 2 holds null and gets a null list from the chooser, so it covers the empty case.
        table = new JTable(new Object[][] {{"shirt", "red"}, {"size", "M"}, {"none", null}},
                           new Object[] {"name", "choice"});
        editor = new DynamicListCellEditor(new DynamicListCellEditor.ListChooser() {
            public Object[] getList(int row, int col) {
                if (row == 0) return new Object[] {"red", "green"};
                if (row == 1) return new Object[] {"S", "M", "L"};
                return null;
            }
        });
        table.getColumnModel().getColumn(1).setCellEditor(editor);
    }

    @Test
    public void pickingAnItemOfTheRowsListStoresIt() {
        assertTrue(table.editCellAt(1, 1));
        assertTrue(table.isEditing());
        // Row 1's list has three items, and the preselected "M" comes from the cell's current
        // value.
        assertEquals(3, editor.getItemCount());
        assertEquals("L", editor.getItemAt(2));
        assertEquals("M", editor.getSelectedItem());
        // No stopCellEditing call follows, so the pick by itself must end the edit and write "L"
        // into the model.
        editor.setSelectedItem("L");
        assertFalse(table.isEditing());
        assertEquals("L", table.getValueAt(1, 1));
    }

    @Test
    public void eachEditLoadsItsOwnRowsListAndCellValue() {
        // Row 1 is edited first so that a stale three-item list would show up on row 0.
        table.editCellAt(1, 1);
        editor.cancelCellEditing();
        assertTrue(table.editCellAt(0, 1));
        assertEquals(2, editor.getItemCount());
        assertEquals("red", editor.getSelectedItem());
        editor.cancelCellEditing();
        assertTrue(table.editCellAt(2, 1));
        assertTrue(table.isEditing());
        // A null list gives zero items and no selection, yet the edit still starts.
        assertEquals(0, editor.getItemCount());
        assertNull(editor.getSelectedItem());
        editor.cancelCellEditing();
        // "blue" is not in row 0's list, so the stop below shows that a value outside the list is
        // kept unchanged.
        table.setValueAt("blue", 0, 1);
        table.editCellAt(1, 1);
        editor.cancelCellEditing();
        table.editCellAt(0, 1);
        assertTrue(editor.stopCellEditing());
        assertEquals("blue", table.getValueAt(0, 1));
    }

    @Test
    public void cancellingEndsTheEditAndKeepsTheOldValue() {
        // Any write to the model during the cancel fails the test.
        table.getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                fail("cancelling must not store a value");
            }
        });
        table.editCellAt(0, 1);
        editor.cancelCellEditing();
        assertFalse(table.isEditing());
        assertEquals("red", table.getValueAt(0, 1));
    }

    @Test
    public void aFailingChooserStillLetsALaterPickEndTheEdit() {
        DynamicListCellEditor failing = new DynamicListCellEditor(new DynamicListCellEditor.ListChooser() {
            public Object[] getList(int row, int col) {
                if (row == 0) throw new IllegalStateException("no list");
                return new Object[] {"S", "M", "L"};
            }
        });
        table.getColumnModel().getColumn(1).setCellEditor(failing);
        try {
            table.editCellAt(0, 1);
            fail("the chooser's exception should reach the caller");
        } catch (IllegalStateException expected) {
        }
        // Clears whatever edit state the failed start left behind before the next edit.
        table.removeEditor();
        table.editCellAt(1, 1);
        failing.setSelectedItem("S");
        assertFalse(table.isEditing());
        assertEquals("S", table.getValueAt(1, 1));
    }
}
