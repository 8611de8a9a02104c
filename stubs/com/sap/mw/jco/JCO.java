// Stand-in for the SAP Java connector, which can't be had: metadata, parameter lists, structures
// and tables holding their values per field (not packed into bytes), functions, and clients that
// connect to and execute on the stand-in BW system (standin.bw.BwSystem) of the host that their
// logon properties name.
package com.sap.mw.jco;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import standin.bw.BwSystem;

public class JCO
{
    public static final int TYPE_CHAR = 0;
    public static final int TYPE_DATE = 1;
    public static final int TYPE_NUM = 6;
    public static final int TYPE_INT = 8;
    public static final int TYPE_STRUCTURE = 17;
    public static final int TYPE_TABLE = 99;

    public static Client createClient(Properties logonProperties)
    {
        return new Client(logonProperties);
    }

    public static class Exception extends RuntimeException
    {
        public Exception(String message)
        {
            super(message);
        }
    }

    /** The names and types of a record's fields, and the layout of nested structures and tables. */
    public static class MetaData
    {
        final String name;
        final List<String> names = new ArrayList<>();
        final List<Integer> types = new ArrayList<>();
        final List<MetaData> nested = new ArrayList<>();

        public MetaData(String name)
        {
            this.name = name;
        }

        /** Lengths, offsets, decimals and flags describe the byte layout, which is not kept here. */
        public void addInfo(String name, int type, int length, int offset, int decimals, int flags, MetaData metaData)
        {
            names.add(name);
            types.add(type);
            nested.add(metaData);
        }

        int indexOf(String field)
        {
            int index = names.indexOf(field);
            if (index < 0)
            {
                throw new Exception("No field " + field + " in " + name);
            }
            return index;
        }
    }

    /** Field values of a parameter list, a structure or a table's current row. */
    public abstract static class Record
    {
        final MetaData metaData;

        Record(MetaData metaData)
        {
            this.metaData = metaData;
        }

        abstract Object[] values();

        Object[] newValues()
        {
            Object[] values = new Object[metaData.names.size()];
            for (int i = 0; i < values.length; i++)
            {
                int type = metaData.types.get(i);
                values[i] = type == TYPE_STRUCTURE ? new Structure(metaData.nested.get(i))
                    : type == TYPE_TABLE ? new Table(metaData.nested.get(i)) : null;
            }
            return values;
        }

        /** Character fields come back without trailing blanks; an unset field is empty. */
        public String getString(int index)
        {
            Object value = values()[index];
            String text = value == null ? "" : String.valueOf(value);
            return metaData.types.get(index) == TYPE_CHAR ? text.stripTrailing() : text;
        }

        public String getString(String field)
        {
            return getString(metaData.indexOf(field));
        }

        public int getInt(int index)
        {
            Object value = values()[index];
            return value == null || "".equals(value) ? 0
                : value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        }

        public Object getValue(String field)
        {
            return values()[metaData.indexOf(field)];
        }

        public void setValue(Object value, int index)
        {
            values()[index] = value;
        }

        public void setValue(Object value, String field)
        {
            setValue(value, metaData.indexOf(field));
        }

        public Structure getStructure(int index)
        {
            return (Structure) values()[index];
        }

        public Structure getStructure(String field)
        {
            return getStructure(metaData.indexOf(field));
        }

        public Table getTable(int index)
        {
            return (Table) values()[index];
        }

        public Table getTable(String field)
        {
            return getTable(metaData.indexOf(field));
        }
    }

    public static class ParameterList extends Record
    {
        private final Object[] values;

        public ParameterList(MetaData metaData)
        {
            super(metaData);
            values = newValues();
        }

        Object[] values()
        {
            return values;
        }
    }

    public static class Structure extends Record
    {
        private final Object[] values;

        Structure(MetaData metaData)
        {
            super(metaData);
            values = newValues();
        }

        Object[] values()
        {
            return values;
        }
    }

    /** Rows of fields with one row cursor; the field accessors act on the current row. */
    public static class Table extends Record
    {
        private final List<Object[]> rows = new ArrayList<>();
        private int row = -1;

        Table(MetaData metaData)
        {
            super(metaData);
        }

        Object[] values()
        {
            if (row < 0 || row >= rows.size())
            {
                throw new Exception("No current row in table " + metaData.name);
            }
            return rows.get(row);
        }

        public int getNumRows()
        {
            return rows.size();
        }

        public int getRow()
        {
            return row;
        }

        public void setRow(int index)
        {
            if (index < 0 || index >= rows.size())
            {
                throw new Exception("Row " + index + " outside table " + metaData.name);
            }
            row = index;
        }

        /** Does nothing on an empty table. */
        public void firstRow()
        {
            if (!rows.isEmpty())
            {
                row = 0;
            }
        }

        public void lastRow()
        {
            row = rows.size() - 1;
        }

        public boolean nextRow()
        {
            if (row + 1 >= rows.size())
            {
                return false;
            }
            row++;
            return true;
        }

        public boolean previousRow()
        {
            if (row <= 0)
            {
                return false;
            }
            row--;
            return true;
        }

        public void appendRow()
        {
            rows.add(newValues());
            row = rows.size() - 1;
        }

        public void appendRows(int numRows)
        {
            for (int i = 0; i < numRows; i++)
            {
                appendRow();
            }
        }

        public void insertRow(int index)
        {
            rows.add(index, newValues());
            row = index;
        }

        public void deleteRow()
        {
            deleteRow(row);
        }

        public void deleteRow(int index)
        {
            setRow(index);
            rows.remove(index);
            row = Math.min(index, rows.size() - 1);
        }

        public void deleteAllRows()
        {
            rows.clear();
            row = -1;
        }
    }

    public static class Function
    {
        private final String name;
        private ParameterList imports;
        private ParameterList exports;
        private ParameterList tables;

        public Function(String name)
        {
            this.name = name;
        }

        public Function(String name, ParameterList imports, ParameterList exports, ParameterList tables)
        {
            this(name);
            this.imports = imports;
            this.exports = exports;
            this.tables = tables;
        }

        /**
         * Only the template's name is taken, so the import, export and table parameter lists stay
         * null until their setters run, whereas the JCo constructor builds these lists from the
         * template's metadata.
         */
        public Function(IFunctionTemplate template)
        {
            this(template.getName());
        }

        public String getName()
        {
            return name;
        }

        public ParameterList getImportParameterList()
        {
            return imports;
        }

        public void setImportParameterList(ParameterList list)
        {
            imports = list;
        }

        public ParameterList getExportParameterList()
        {
            return exports;
        }

        public void setExportParameterList(ParameterList list)
        {
            exports = list;
        }

        public ParameterList getTableParameterList()
        {
            return tables;
        }

        public void setTableParameterList(ParameterList list)
        {
            tables = list;
        }

        /** No ABAP exceptions are raised here, so the list is not kept. */
        public void setExceptionList(ParameterList list)
        {
        }
    }

    public static class Attributes
    {
        private final BwSystem system;

        Attributes(BwSystem system)
        {
            this.system = system;
        }

        public int getPartnerBytesPerChar()
        {
            return system.getBytesPerChar();
        }

        public String getPartnerCodepage()
        {
            return system.getCodepage();
        }
    }

    /** A connection to the BW system of the host that its logon properties name. */
    public static class Client
    {
        private final Properties logonProperties;
        private BwSystem system;
        private BwSystem.Connection connection;

        Client(Properties logonProperties)
        {
            this.logonProperties = logonProperties;
        }

        /** Throws JCO.Exception for an unknown host or refused credentials. */
        public void connect()
        {
            String host = logonProperties.getProperty("jco.client.ashost", logonProperties.getProperty("jco.client.mshost"));
            BwSystem target = BwSystem.forHost(host);
            if (target == null)
            {
                throw new Exception("Partner " + host + " not reached");
            }
            connection = target.logon(logonProperties);
            system = target;
        }

        public boolean isValid()
        {
            return system != null;
        }

        public boolean isAlive()
        {
            return connection != null;
        }

        public Attributes getAttributes()
        {
            return new Attributes(system);
        }

        public void execute(Function function)
        {
            if (connection == null)
            {
                throw new Exception("Not connected");
            }
            connection.execute(function);
        }

        /**
         * Only the connection reference is dropped: the BW system is not told, and isValid() still
         * returns true afterwards, whereas a JCo client closes its connection to the partner
         * system here.
         */
        public void disconnect()
        {
            connection = null;
        }
    }
}
