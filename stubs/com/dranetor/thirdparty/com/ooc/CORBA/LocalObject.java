// Stand-in for the bundled CORBA runtime's base class of locality-constrained objects.
package com.dranetor.thirdparty.com.ooc.CORBA;

public class LocalObject implements java.io.Serializable
{
}
