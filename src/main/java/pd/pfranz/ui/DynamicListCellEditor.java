/*
 * A table cell editor that is itself a combo box, whose choices are fetched for each cell from a
 * ListChooser every time editing starts. getTableCellEditorComponent loads the cell's list and
 * value into the model while duringSetup is raised, so the item listener added in init ignores
 * those setup selections. A later selection by the user fires editingStopped to the registered
 * CellEditorListeners. The table then reads the model's selected item as the cell's value.
 */
package pd.pfranz.ui;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

public class DynamicListCellEditor extends JComboBox implements TableCellEditor {
    /**
     * Holds the registered CellEditorListeners, which the fire methods walk.
     */
    protected EventListenerList cellListenerList = new EventListenerList();
    /**
     * One event, with this editor as its source, is reused for every notification.
     */
    protected ChangeEvent       changeEvent      = new ChangeEvent(this);
    protected ListChooser       chooser;
    /**
     * True only while a cell is being loaded, so selections made by setup are not taken as user
     * edits.
     */
    boolean duringSetup;
    
    public DynamicListCellEditor(ListChooser chooser) {
        super();
        // The model starts with a null list, so getSize reports 0 until a cell is loaded.
        setModel(new DynamicComboBoxModel(null));
        this.chooser = chooser;
        init();
    }

    protected void init() {
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only SELECTED is checked, because a change of choice also raises DESELECTED for
                // the old item; checking only one of them stops editing once rather than twice.
                if (e.getStateChange() == ItemEvent.SELECTED && !duringSetup)
                fireEditingStopped();
            }
        });

    }

    /**
     * Supplies the choices for one cell; a null or empty array gives an empty list.
     */
    public interface ListChooser {
        public Object[] getList(int row, int col);
    }

    /**
     * The selected item is held apart from the array, so it need not be one of the listed choices.
     */
    class DynamicComboBoxModel extends AbstractListModel implements ComboBoxModel {
        Object[] list;

        Object selectedObj;

        public DynamicComboBoxModel(Object[] list) {
            this.list = list;
        }

        public void setList(Object[] list) {
            // The removal event covers the old indices before the array is replaced; for example,
            // an old list of 3 items gives the interval 0 to 2.
            if (this.list != null && this.list.length > 0) {
                fireIntervalRemoved(this, 0, this.list.length - 1);
            }
            this.list = list;
            if (this.list != null && this.list.length > 0) {
                fireIntervalAdded(this, 0, this.list.length - 1);
            }
        }

        public void setSelectedItem(Object obj) {
            // Only a real change fires an event: null to null and equal values do nothing, while
            // "A" to null does fire.
            if ((selectedObj != null && !selectedObj.equals(obj)) || selectedObj == null && obj != null) {
                selectedObj = obj;
                // The index pair -1,-1 signals a change of selection rather than of the elements.
                fireContentsChanged(this, -1, -1);
            }
        }

        public Object getSelectedItem() {
            return selectedObj;
        }

        public int getSize() {
            if (list == null)
                return 0;
            return list.length;
        }

        public Object getElementAt(int i) {
            // An index that is out of range, or a null list, gives null instead of throwing.
            if (list == null || i < 0 || i >= list.length)
                return null;
            return list[i];
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.CellEditor#addCellEditorListener(javax.swing.event.CellEditorListener)
     */
    public void addCellEditorListener(CellEditorListener l) {
        cellListenerList.add(CellEditorListener.class,l);
    }

    /* (non-Javadoc)
     * @see javax.swing.CellEditor#removeCellEditorListener(javax.swing.event.CellEditorListener)
     */
    public void removeCellEditorListener(CellEditorListener l) {
        cellListenerList.remove(CellEditorListener.class,l);
    }

    protected void fireEditingStopped() {
        // The array holds class and listener in pairs, so slot i+1 is the listener; walking front
        // to back notifies listeners in the order they were added.
        Object[] listeners = cellListenerList.getListenerList();
        for (int i=0; i<listeners.length; i++) {
            if (listeners[i]==CellEditorListener.class) {
                CellEditorListener l = (CellEditorListener)listeners[i+1];
                l.editingStopped(changeEvent);
            }
        }
    }
    protected void fireEditingCanceled() {
        Object[] listeners = cellListenerList.getListenerList();
        for (int i=0; i<listeners.length; i++) {
            if (listeners[i]==CellEditorListener.class) {
                CellEditorListener l = (CellEditorListener)listeners[i+1];
                l.editingCanceled(changeEvent);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see javax.swing.CellEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    /* (non-Javadoc)
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing() {
        // This always reports success, so the table always accepts the current value.
        fireEditingStopped();
        return true;
    }

    /* (non-Javadoc)
     * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
     */
    public boolean isCellEditable(EventObject anEvent) {
        // Every event starts editing, including a single click.
        return true;
    }
    /* (non-Javadoc)
     * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /* (non-Javadoc)
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        // This can be a value that is not in the current list, because getTableCellEditorComponent
        // sets it straight on the model.
        return getSelectedItem();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        try {
            // The flag is raised before the model changes, because both setList and
            // setSelectedItem can trigger item events.
            duringSetup = true;
            DynamicComboBoxModel model = (DynamicComboBoxModel)getModel();
            model.setList(chooser.getList(row,column));
            // Set on the model, so a value outside the list is kept, not the last cell's choice.
            model.setSelectedItem(value);
        }
        finally {
            // The flag is cleared even if the chooser throws.
            duringSetup = false;
        }
        return this;
    }

}
