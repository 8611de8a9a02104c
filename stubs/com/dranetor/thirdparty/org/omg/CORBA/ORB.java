// Stand-in for the ORB of the maker's bundled CORBA runtime, which can't be had: the SSL setup
// only hands it on to FSSL.init.
package com.dranetor.thirdparty.org.omg.CORBA;

public class ORB
{
}
