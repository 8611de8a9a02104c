/*
 * Delegates row navigation and row editing to a wrapped JCO table. The field accessors in
 * subclasses, such as the read function's table wrappers, then read and write the current row
 * through getTable.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BaseTableAccess
{
    private JCO.Table table = null;

    public BaseTableAccess(JCO.Table table)
    {
        this.table = table;
    }

    /**
     * Subclasses use this to reach the fields of whichever row the table's cursor currently points
     * at.
     */
    public JCO.Table getTable()
    {
        return this.table;
    }

    public int getNumRows()
    {
        return this.table.getNumRows();
    }
    public void setRow(int index)
    {
        this.table.setRow(index);
    }

    public int getRow()
    {
        return this.table.getRow();
    }

    public void firstRow()
    {
        this.table.firstRow();
    }

    public void lastRow()
    {
        this.table.lastRow();
    }

    public boolean nextRow()
    {
        // Returns the table's own result, so a loop can advance until it reports no further row.
        return this.table.nextRow();
    }

    public boolean previousRow()
    {
        return this.table.previousRow();
    }

    public void appendRow()
    {
        this.table.appendRow();
    }

    public void appendRows(int numRows)
    {
        this.table.appendRows(numRows);
    }

    public void deleteAllRows()
    {
        this.table.deleteAllRows();
    }

    public void deleteRow()
    {
        this.table.deleteRow();
    }

    public void deleteRow(int index)
    {
        this.table.deleteRow(index);
    }

    public void insertRow(int index)
    {
        this.table.insertRow(index);
    }
}
