// Stand-in for the bundled CORBA runtime's BAD_PARAM system exception (unchecked).
package com.dranetor.thirdparty.org.omg.CORBA;

public class BAD_PARAM extends RuntimeException
{
    public BAD_PARAM(String reason)
    {
        super(reason);
    }
}
