/*
 * Copies one row of a variable stream-info table into fields when it is constructed, so the
 * descriptor keeps its values after the table cursor moves on. The generators read the cube name,
 * referenced dimension and referenced hierarchy from it to build their BAPI requests.
 */
package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.rfc.BapiMdproviderGetStreaminfoTable;

/**
 * Holds information about a BW InfoCube variable.
 * Used by the Picklist API. 
 */
public class VariableDescriptor
{
    private String cubeName;
    private String varName;
    private String varUid;
    private String varType;
    private String refDim;
    private String refHry;
    private String dfltLow;
    private String dfltHigh;
    private String dfltLowCap;
    private String dfltHighCap;

    public VariableDescriptor(BapiMdproviderGetStreaminfoTable.Variables cube, int index)
    {
        // Moves the caller's table cursor to index and leaves it there; each getter call below
        // reads from that row.
        cube.setRow(index);
        cubeName = cube.getCubeNam();
        varName = cube.getVarNam();
        varUid = cube.getVarUid();
        varType = cube.getVarType();
        // MemberPicklistGenerator compares refDim with refHry to decide whether a separate
        // hierarchy is in use.
        refDim = cube.getRefDim();
        refHry = cube.getRefHry();
        dfltLow = cube.getDfltLow();
        dfltHigh = cube.getDfltHigh();
        dfltLowCap = cube.getDfltLowCap();
        dfltHighCap = cube.getDfltHighCap();
    }

    public String getCubeName()
    {
        return this.cubeName;
    }

    public String getVarName()
    {
        return this.varName;
    }

    public String getVarUid()
    {
        return this.varUid;
    }

    public String getVarType()
    {
        return this.varType;
    }

    public String getRefDim()
    {
        return this.refDim;
    }

    public String getRefHry()
    {
        return this.refHry;
    }

    public String getDfltLow()
    {
        return this.dfltLow;
    }

    public String getDfltHigh()
    {
        return this.dfltHigh;
    }

    public String getDfltLowCap()
    {
        return this.dfltLowCap;
    }

    public String getDfltHighCap()
    {
        return this.dfltHighCap;
    }
}
