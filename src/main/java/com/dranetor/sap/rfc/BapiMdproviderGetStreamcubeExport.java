/*
 * Reads the streamcube call's results from the export parameter list by fixed position: index 0 is
 * the cube structure, 1 the cube name and 2 the return structure. The Cube and Return inner
 * classes hold no values of their own; every getter looks the structure up again and reads one
 * field, so results reflect the list's contents at the moment of the call.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.JCO;

public class BapiMdproviderGetStreamcubeExport {

    private JCO.ParameterList parameterList = null;
    
    private Cube cube = null;
    private Return returnStructure = null;

    public BapiMdproviderGetStreamcubeExport(JCO.ParameterList aParameterList) {
        this.parameterList = aParameterList;
        
        // Both wrappers are created once and share this object's parameterList, so they see
        // whatever has been written into it.
        cube = new Cube();
        returnStructure = new Return();
    }


    public Cube getCube() {
        return cube;
    }
    
    /**
     * Index 1 is the top-level CUBE_NAM field, returned untrimmed and separate from the name field
     * inside the cube structure.
     */
    public String getCubeNam() {
        return parameterList.getString(1);
    }
    
    public Return getReturn() {
        return returnStructure;
    }

    
    /**
     * Reads structure 2 field by field, indices 0 to 13 in the order the metadata declares them.
     */
    public class Return {
    
        public String getType() {
            return parameterList.getStructure(2).getString(0);
        }

        public String getId() {
            return parameterList.getStructure(2).getString(1);
        }

        /**
         * NUMBER and LOG_MSG_NO are the numeric fields and are trimmed; the text fields keep any
         * padding.
         */
        public String getNumber() {
            return parameterList.getStructure(2).getString(2).trim();
        }

        public String getMessage() {
            return parameterList.getStructure(2).getString(3);
        }

        public String getLogNo() {
            return parameterList.getStructure(2).getString(4);
        }

        public String getLogMsgNo() {
            return parameterList.getStructure(2).getString(5).trim();
        }

        public String getMessageV1() {
            return parameterList.getStructure(2).getString(6);
        }

        public String getMessageV2() {
            return parameterList.getStructure(2).getString(7);
        }

        public String getMessageV3() {
            return parameterList.getStructure(2).getString(8);
        }

        public String getMessageV4() {
            return parameterList.getStructure(2).getString(9);
        }

        public String getParameter() {
            return parameterList.getStructure(2).getString(10);
        }

        /**
         * ROW is read with getInt because it is the one integer field in the structure.
         */
        public int getRow() {
            return parameterList.getStructure(2).getInt(11);
        }

        public String getField() {
            return parameterList.getStructure(2).getString(12);
        }


        public String getSystem() {
            return parameterList.getStructure(2).getString(13);
        }
    }

    /**
     * Reads structure 0, fields 0 to 9; none of these getters trims.
     */
    public class Cube {

        public String getCatNam() {
            return parameterList.getStructure(0).getString(0);
        }

        public String getCubeNam() {
            return parameterList.getStructure(0).getString(1);
        }

        public String getCubeType() {
            return parameterList.getStructure(0).getString(2);
        }

        public String getCubeUid() {
            return parameterList.getStructure(0).getString(3);
        }

        public String getCreatedOn() {
            return parameterList.getStructure(0).getString(4);
        }

        public String getLstSchemaUpd() {
            return parameterList.getStructure(0).getString(5);
        }

        public String getSchemaUpdBy() {
            return parameterList.getStructure(0).getString(6);
        }

        public String getLstDataUpd() {
            return parameterList.getStructure(0).getString(7);
        }

        public String getDataUpdBy() {
            return parameterList.getStructure(0).getString(8);
        }

        public String getDscrptn() {
            return parameterList.getStructure(0).getString(9);
        }
    }
}
