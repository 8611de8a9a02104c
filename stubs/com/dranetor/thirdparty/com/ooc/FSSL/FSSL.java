// Stand-in for the bundled FSSL plug-in, which can't be had: file loading, pass phrases, the RSA
// cipher suites of this JDK and the creation of the SSL manager.
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import javax.net.ssl.SSLContext;

public class FSSL
{
    public static byte[] load_file(String file)
    {
        try
        {
            return Files.readAllBytes(Paths.get(file));
        }
        catch (IOException e)
        {
            throw new BAD_PARAM("Unable to read file " + file);
        }
    }

    /** The file's bytes without leading and trailing white space. */
    public static byte[] load_file_trim(String file)
    {
        return new String(load_file(file)).trim().getBytes();
    }

    public static char[] string_to_PassPhrase(String passPhrase)
    {
        return passPhrase.toCharArray();
    }

    public static String[] get_RSA_ciphers() throws Exception
    {
        return Arrays.stream(SSLContext.getDefault().getSupportedSSLParameters().getCipherSuites())
            .filter(suite -> suite.contains("_RSA_")).toArray(String[]::new);
    }

    public static Manager init(ORB orb, String[] args, FSSLImpl provider, Properties properties)
    {
        return new Manager(provider);
    }
}
