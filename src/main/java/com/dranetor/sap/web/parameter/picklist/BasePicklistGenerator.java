/*
 * Holds the state shared by picklist generators: a description and the variable descriptor the
 * list is built for. Until a subclass overrides them, the list has size zero, get returns null and
 * setDisplayOnly does nothing; setForceFetch is left to subclasses.
 */
package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.IPicklistGenerator;

public abstract class BasePicklistGenerator implements IPicklistGenerator
{
    /** Base description of the picklist (if any) */
    protected String description = null;
    /** Variable descriptor for which the picklist is for */
    protected VariableDescriptor variable = null;

    public BasePicklistGenerator(String description, VariableDescriptor variable)
    {
        this.description = description;
        this.variable = variable;
    }

    public int size()
    {
        return 0;
    }

    public IPicklistEntry get(int index)
    {
        return null;
    }

    public String getDescription()
    {
        return description;
    }

    public VariableDescriptor getVariable()
    {
        return variable;
    }

    public void setDisplayOnly(boolean flat)
    {
    }
}
