// The caller's part of the library's jobs, on the stand-in CMS and BW system: builds a small CMS
// and BW system, then calls each job through the public API and prints what comes back.
// Run it from the project folder after the build: java -cp target/classes example/Example.java

import com.dranetor.crypto.cipher.Base64Codec;
import com.dranetor.crypto.cipher.CipherRegistry;
import com.dranetor.crypto.cipher.PasswordCipher;
import com.dranetor.digest.Sha1Digest;
import com.dranetor.sap.SapLogonProperties;
import com.dranetor.sap.web.SapConnector;
import com.dranetor.sap.web.parameter.IParameterUtility;
import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.IPicklistGenerator;
import com.dranetor.sap.web.parameter.ParameterUtilityFactory;
import com.dranetor.sap.web.rri.IRRIReceiver;
import com.dranetor.sap.web.rri.RRI;
import com.dranetor.sap.web.sso.IDatasourceSSO;
import com.dranetor.sap.web.sso.SSO;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterRangeValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterSingleValue;
import com.dranetor.ssl.crypto.CipherStrings;
import com.dranetor.ssl.crypto.Logger;
import com.dranetor.ssl.crypto.SslConfig;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Properties;
import standin.bw.BwSystem;
import standin.cms.Cms;

/**
 * The numbers used below are linked across calls. Report 100 is the ID given to connect, the SSO
 * and the RRI receiver. The token TOKEN maps to the user. Parameter indices 0, 1 and 2 stand for
 * VMAT, VHRY and VNODE.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Each named cipher round-trips the same text under one password and is then tried with
        // another password. The catch prints only the class of whatever that attempt throws, so a
        // wrong-password decrypt that returns normally prints nothing.
        for (String name : new String[] {"3DES", "DES40", "XOR"})
        {
            PasswordCipher cipher = new PasswordCipher(CipherRegistry.getCipher(name));
            String sealed = cipher.encrypt("Quarterly sales", "pass word");
            System.out.println(name + ": " + sealed + " -> " + cipher.decrypt(sealed, "pass word"));
            try
            {
                cipher.decrypt(sealed, "wrong");
            }
            catch (Exception e)
            {
                System.out.println(name + " with a wrong password: " + e.getClass().getName());
            }
        }
        String encoded = Base64Codec.encode("bytes".getBytes());
        System.out.println("Base64Codec: " + encoded + " -> " + new String(Base64Codec.decode(encoded)));
        // The digest is fed with update and closed with finish before toHexString reads it.
        Sha1Digest sha = new Sha1Digest();
        sha.update("abc".getBytes());
        sha.finish();
        System.out.println("SHA-1 of abc: " + sha.toHexString());
        // The same eight key bytes encrypt and decrypt, so the printed pair should show the text
        // coming back.
        String text = CipherStrings.encryptString("8 bytes!".getBytes(), "a short text");
        System.out.println("CipherStrings: " + text + " -> " + CipherStrings.decryptString("8 bytes!".getBytes(), text));
        // Logger is closed before the file is read back.
        File log = File.createTempFile("example", ".log");
        Logger.open(log.getPath());
        Logger.warn("example warning");
        Logger.close();
        // The file is read twice, once for its line count and once for the line at index 3, the
        // fourth line. With fewer than four lines, get(3) throws IndexOutOfBoundsException.
        System.out.println("Logger wrote " + Files.readAllLines(log.toPath()).size() + " lines: " + Files.readAllLines(log.toPath()).get(3));

        // certDir is a relative path, so it is resolved against the working directory. The
        // certificate, key and passphrase names are looked up inside it.
        Properties orb = new Properties();
        orb.setProperty("businessobjects.orb.oci.protocol", "ssl");
        orb.setProperty("certDir", "src/test/resources/certs");
        orb.setProperty("sslCert", "server.pem");
        orb.setProperty("trustedCert", "ca.pem");
        orb.setProperty("sslKey", "server.key");
        orb.setProperty("passphrase", "passphrase.txt");
        SslConfig ssl = new SslConfig(orb);
        ssl.initSsl(new ORB());
        System.out.println("SSL enabled: " + ssl.isSslEnabled() + ", default context " + ssl.contextId);

        // The CMS: a user with an SAP alias, a report with a BW logon, its queries and parameters,
        // and the SNC settings of its logical system.
        Cms cms = new Cms();
        // The alias carries the system name BWP and client 800 of the logon string below, and the
        // user name JSMITH that the BW system adds with a password.
        Cms.Entry user = cms.add("CI_SYSTEMOBJECTS", 10, "jsmith", 0).addAlias("BWP~800/JSMITH", "secSAPR3", false);
        String database = "ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP";
        // BW_QUERY_LIST names QUID1, the query UID that the BW system defines below.
        // ParameterUtility reads this property to find the query's variables.
        Cms.Entry report = cms.add("CI_INFOOBJECTS", 100, "Sales", 5).addLogon(new Cms.Logon("bwsrv", database, "", true, "", ""));
        report.bag().set("BW_QUERY_LIST", "QUID1");
        // ParameterUtility matches parameters to variables by name, so this order fixes indices 0,
        // 1 and 2.
        for (String name : new String[] {"VMAT", "VHRY", "VNODE"})
        {
            report.addParameter(name);
        }
        cms.add("CI_APPOBJECTS", 200, "__SAPSEC_PUBLIC_INFO__", 96).bag().bag("SNC").bag("BWPCLNT800")
            .set("SNC_MODE", "1").set("SNC_QOP", "9").set("SNC_PARTNERNAME", "p:CN=BWP").set("SNC_MYNAME", "")
            .set("SNC_LIB", "/usr/lib/libsnc.so");
        // TOKEN is bound to the user and is later passed to logonWithToken, the SSO, the RRI
        // receiver and the LOGON_TOKEN agent property.
        cms.addSession("TOKEN", user);

        // The BW system: a query with a member, a hierarchy and a hierarchy-node variable, a
        // hierarchy of members and a jump handle with values.
        BwSystem bw = new BwSystem("bw1", "1100", 1).setSncName("p:CN=BWP").addUser("JSMITH", "secret");
        // VMAT has only a low default, M1, so its default loads as a single value. VNODE has both
        // CC1 and CC3, so its default loads as a range. VNODE is type 1 with an empty hierarchy
        // field, which pairs it with VHRY, the type 2 variable.
        bw.addQuery("QUID1", "ZQ1", "ZCUBE/ZQ1")
            .addVariable("VMAT", "U1", "1", "0MATERIAL", "0MATERIAL", "0MATERIAL", "M1", "Material 1", "", "")
            .addVariable("VHRY", "U2", "2", "0COSTCENTER", "0COSTCENTER", "", "", "", "", "")
            .addVariable("VNODE", "U3", "1", "0COSTCENTER", "0COSTCENTER", "", "CC1", "Center 1", "CC3", "Center 3");
        // H1 puts CC1 and CC3 under ROOT, so VNODE's default range lies inside H1. H42 is the jump
        // handle read by the RRI receiver, with one I EQ M2 entry for VMAT.
        bw.addMember("0MATERIAL", "M1", "Material 1", null).addMember("0MATERIAL", "M2", "Material 2", null)
            .addMember("H1", "ROOT", "All centers", null).addMember("H1", "CC1", "Center 1", "ROOT")
            .addMember("H1", "CC3", "Center 3", "ROOT")
            .addHierarchy("0COSTCENTER", "H1", "Cost centers", LocalDate.of(2000, 1, 1), LocalDate.of(2099, 12, 31))
            .addJumpValue("H42", "QUID1", "VMAT", "I", "EQ", "M2", "");

        SapLogonProperties logon = new SapLogonProperties();
        logon.inhaleString(database);
        System.out.println("Logon " + logon.getSmartLogonProperties(false) + ", logical system " + logon.getLogicalSystemName()
            + ", valid " + logon.isValid());
        System.out.println("Connected by SNC: " + SapConnector.connect(cms.logonWithToken("TOKEN"), 100, null, null).isAlive());

        // The token, the report and the data source index are all set before any getter is called.
        IDatasourceSSO sso = SSO.getDatasourceSSO();
        sso.setCMSLogonToken("TOKEN");
        sso.setReportID(100);
        sso.setDataSourceIndex(0);
        System.out.println("SSO data source " + sso.getDataSourceName() + ", SNC " + sso.isSNCAvailable() + ", user "
            + sso.getUsername() + ", password " + sso.getPassword());

        IRRIReceiver rri = RRI.getRRIReceiver();
        rri.initialize(100, "H42", "TOKEN", "BWP", "800");
        for (int i = 0; i < rri.size(); i++)
        {
            System.out.println("RRI entry: " + rri.get(i).getName() + " " + rri.get(i).getSign() + " " + rri.get(i).getOpt()
                + " " + rri.get(i).getLow());
        }

        IParameterUtility parameters = ParameterUtilityFactory.getParameterUtility();
        parameters.initialize(report, "LOGON_TOKEN=TOKEN", null, null, "EN");
        // Each default load clears the parameter's current values first. VMAT comes back as a
        // single value and VNODE as a range, which is why the casts hold.
        IReportParameterSingleValue material = (IReportParameterSingleValue) parameters.loadDefaultValueToReport(0);
        System.out.println("Default of VMAT: " + material.getValue() + " (" + material.getDescription() + ")");
        IReportParameterRangeValue node = (IReportParameterRangeValue) parameters.loadDefaultValueToReport(2);
        System.out.println("Default of VNODE: " + node.getFromValue().getValue() + " to " + node.getToValue().getValue());
        // M2 is saved, then the current value is set back to M1. Loading the personalized value
        // replaces the current values with the stored row, so the print shows M2.
        material.setValue("M2");
        parameters.savePersonalizedValue(0);
        material.setValue("M1");
        System.out.println("Personalized VMAT: " + parameters.hasPersonalizedValue(0) + ", "
            + ((IReportParameterSingleValue) parameters.loadPersonalizedValueToReport(0).get(0)).getValue());
        // VHRY has no current value yet, so checking the VNODE–VHRY pair is expected to throw
        // HierarchyMissingException.
        try
        {
            parameters.validateHierarchicalParameters();
        }
        catch (Exception e)
        {
            System.out.println("Hierarchy check: " + e.getMessage());
        }
        // With a live connection and a type 2 variable, this yields the hierarchy generator. Its
        // first entry becomes VHRY's current value, and the second check then tests CC1 and CC3
        // against that hierarchy's members.
        IPicklistGenerator hierarchies = parameters.getPicklistGenerator(1, true);
        System.out.println("Hierarchies: " + hierarchies.get(0).getValue() + " (" + hierarchies.get(0).getDescription() + ")");
        ((Cms.Parameter) report.getReportParameters().get(1)).getCurrentValues().addSingleValue().setValue(hierarchies.get(0).getValue());
        parameters.validateHierarchicalParameters();
        System.out.println("Hierarchy check with " + hierarchies.get(0).getValue() + ": passed");
        // VHRY now has a value, so the member generator for VNODE is given that hierarchy name.
        IPicklistEntry root = parameters.getPicklistGenerator(2, true).get(0);
        System.out.print("Member tree: " + root.getValue() + " ->");
        for (Object child : root.getChildren())
        {
            System.out.print(" " + ((IPicklistEntry) child).getValue());
        }
        System.out.println();
        // Closed last, after every call that needs the connection.
        parameters.closeRFCConnection();
    }
}
