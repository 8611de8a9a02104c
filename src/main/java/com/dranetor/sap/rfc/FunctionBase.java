/*
 * Base for the hand-built RFC function classes. The client constructor checks the connection and
 * records the partner's bytes per character and code page. getCharSize turns these into the 1 or 2
 * that subclasses use to size fields and choose offset rows. The other constructors only forward
 * to JCO.Function and keep the defaults, so getCharSize then returns 1.
 */
package com.dranetor.sap.rfc;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

public abstract class FunctionBase extends JCO.Function
{
    protected int m_charSize = 1;
    protected String m_codePage = "";

    protected FunctionBase(String name)
    {
        super(name);
    }

    protected FunctionBase(String name, JCO.ParameterList importParameterList, JCO.ParameterList tableParameterList, JCO.ParameterList exportParameterList)
    {
        super(name, importParameterList, tableParameterList, exportParameterList);
    }

    protected FunctionBase(IFunctionTemplate functionTemplate)
    {
        super(functionTemplate);
    }

    protected FunctionBase(JCO.Client sapSystem, String functionName) throws ConnectionException
    {
        super(functionName);
        
        // All three checks must pass; otherwise no attributes are read and the exception ends
        // construction before any subclass code runs.
        if (sapSystem != null && sapSystem.isValid() && sapSystem.isAlive())
        {
            //Get character size 1 = ASCII 2 = UNICODE
                JCO.Attributes attributes = sapSystem.getAttributes();
                m_charSize = attributes.getPartnerBytesPerChar();
                m_codePage =  attributes.getPartnerCodepage();
            
        }
        else
        { 
            throw new ConnectionException();
        }
    }

    /**
     * Returns 1 for any of the listed code page strings, whatever bytes per character the partner
     * reported. For any other code page, including the empty default, it returns the stored
     * m_charSize.
     */
    protected int getCharSize()
    {
        //These code pages use the single-byte field layout
        if (m_codePage.equals("1100") ||
                m_codePage.equals("8000") ||
                m_codePage.equals("8300") ||
                m_codePage.equals("8500") ||
                m_codePage.equals("8400"))
        {
            return 1;   
        }
        else
        {
            return m_charSize;
        }
    }
    
    public class ConnectionException extends Exception
    {
        //Nothing to implement here
    }
}
