/*
 * Writes the VARIABLE input structure at position 0 of the delete function's import parameter
 * list. A caller can set it in one call or field by field through the inner Variable object. Both
 * routes write the same six fields by index, in the meta-data order VNAM, PERSTYPE, OBJNM, PERSON,
 * IOBJNM, QUERY.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class CrystalPersVarDeleteImport
{
    private JCO.ParameterList parameterList = null;
    private Variable variable = null;

    public CrystalPersVarDeleteImport(JCO.ParameterList parameterList)
    {
        this.parameterList = parameterList;

        // Create various sub-object wrappers
        variable = new Variable();
    }

    /**
     * Sets every field at once; argument order must match field indexes 0 to 5, so swapped
     * arguments land in the wrong fields.
     */
    public void setVariable(String vnam, String perstype, String objnm, String person, String iobjnm, String query)
    {
        parameterList.getStructure(0).setValue(vnam, 0);
        parameterList.getStructure(0).setValue(perstype, 1);
        parameterList.getStructure(0).setValue(objnm, 2);
        parameterList.getStructure(0).setValue(person, 3);
        parameterList.getStructure(0).setValue(iobjnm, 4);
        parameterList.getStructure(0).setValue(query, 5);
    }

    /**
     * The returned object writes into the same structure as setVariable, so the two can be mixed
     * and the last write of a field wins.
     */
    public Variable getVariable()
    {
        return variable;
    }


    // Write access to the fields of the VARIABLE structure
    public class Variable
    {
        public Variable()
        {
        }

        public void setVnam(String vnam)
        {
            parameterList.getStructure(0).setValue(vnam, 0);
        }


        public void setPerstype(String perstype)
        {
            parameterList.getStructure(0).setValue(perstype, 1);
        }


        public void setObjnm(String objnm)
        {
            parameterList.getStructure(0).setValue(objnm, 2);
        }


        public void setPerson(String person)
        {
            parameterList.getStructure(0).setValue(person, 3);
        }


        public void setIobjnm(String iobjnm)
        {
            parameterList.getStructure(0).setValue(iobjnm, 4);
        }


        public void setQuery(String query)
        {
            parameterList.getStructure(0).setValue(query, 5);
        }
    }
}
